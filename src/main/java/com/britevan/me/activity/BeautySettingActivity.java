package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/BeautySettingActivity: an empty screen. */
public class BeautySettingActivity extends AppCompatActivity {
}
