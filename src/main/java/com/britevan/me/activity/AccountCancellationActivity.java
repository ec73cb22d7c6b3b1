package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/AccountCancellationActivity: an empty screen. */
public class AccountCancellationActivity extends AppCompatActivity {
}
