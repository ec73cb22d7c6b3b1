package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/DressingCenterActivity: an empty screen. */
public class DressingCenterActivity extends AppCompatActivity {
}
