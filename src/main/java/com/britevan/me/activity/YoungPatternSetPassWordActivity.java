package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/YoungPatternSetPassWordActivity; its screen is not in this part. */
public class YoungPatternSetPassWordActivity extends AppCompatActivity {
}
