package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/PowerSettingActivity; its screen is not in this part. */
public class PowerSettingActivity extends AppCompatActivity {
}
