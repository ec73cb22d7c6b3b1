package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/SettingAppActivity; its screen is not in this part. */
public class SettingAppActivity extends AppCompatActivity {
}
