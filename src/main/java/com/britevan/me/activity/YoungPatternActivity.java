package com.britevan.me.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Route /KlcMe/YoungPatternActivity; its screen is not in this part. */
public class YoungPatternActivity extends AppCompatActivity {
}
