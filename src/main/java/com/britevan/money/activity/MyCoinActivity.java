package com.britevan.money.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMoney/MyCoinActivity; its screen is not in this part. */
public class MyCoinActivity extends AppCompatActivity {
}
