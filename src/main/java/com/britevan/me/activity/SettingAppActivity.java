package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/SettingAppActivity: an empty screen. */
public class SettingAppActivity extends AppCompatActivity {
}
