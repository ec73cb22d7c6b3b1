package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/AccountCancellationActivity; its screen is not in this part. */
public class AccountCancellationActivity extends AppCompatActivity {
}
