package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/MsgSettingActivity: an empty screen. */
public class MsgSettingActivity extends AppCompatActivity {
}
