package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/AboutUsActivity: an empty screen. */
public class AboutUsActivity extends AppCompatActivity {
}
