package com.britevan.money.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMoney/GuardPrivilegeActivity; its screen is not in this part. */
public class GuardPrivilegeActivity extends AppCompatActivity {
}
