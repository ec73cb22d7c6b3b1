package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/AccountCancellationConfirmActivity: an empty screen. */
public class AccountCancellationConfirmActivity extends AppCompatActivity {
}
