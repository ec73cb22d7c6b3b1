package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/YoungPatternActivity: an empty screen. */
public class YoungPatternActivity extends AppCompatActivity {
}
