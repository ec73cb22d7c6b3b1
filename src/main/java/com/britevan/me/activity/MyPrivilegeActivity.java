package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/MyPrivilegeActivity: an empty screen. */
public class MyPrivilegeActivity extends AppCompatActivity {
}
