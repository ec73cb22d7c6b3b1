package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/YoungPatternConfirmPassWordActivity; its screen is not in this part. */
public class YoungPatternConfirmPassWordActivity extends AppCompatActivity {
}
