package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/MsgSettingActivity; its screen is not in this part. */
public class MsgSettingActivity extends AppCompatActivity {
}
