package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/AccountCancellationConfirmActivity; its screen is not in this part. */
public class AccountCancellationConfirmActivity extends AppCompatActivity {
}
