package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/YoungPatternSetPassWordActivity: an empty screen. */
public class YoungPatternSetPassWordActivity extends AppCompatActivity {
}
