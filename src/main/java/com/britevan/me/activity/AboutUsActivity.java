package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/AboutUsActivity; its screen is not in this part. */
public class AboutUsActivity extends AppCompatActivity {
}
