package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/BeautySettingActivity; its screen is not in this part. */
public class BeautySettingActivity extends AppCompatActivity {
}
