package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/YoungPatternConfirmPassWordActivity: an empty screen. */
public class YoungPatternConfirmPassWordActivity extends AppCompatActivity {
}
