package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/CustomerServeActivity; its screen is not in this part. */
public class CustomerServeActivity extends AppCompatActivity {
}
