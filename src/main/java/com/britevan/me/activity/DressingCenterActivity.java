package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/DressingCenterActivity; its screen is not in this part. */
public class DressingCenterActivity extends AppCompatActivity {
}
