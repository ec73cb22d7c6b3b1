package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/CustomerServeActivity: an empty screen. */
public class CustomerServeActivity extends AppCompatActivity {
}
