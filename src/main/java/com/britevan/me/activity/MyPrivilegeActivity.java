package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/MyPrivilegeActivity; its screen is not in this part. */
public class MyPrivilegeActivity extends AppCompatActivity {
}
