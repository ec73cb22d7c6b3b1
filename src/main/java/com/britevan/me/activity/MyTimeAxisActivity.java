package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/MyTimeAxisActivity; its screen is not in this part. */
public class MyTimeAxisActivity extends AppCompatActivity {
}
