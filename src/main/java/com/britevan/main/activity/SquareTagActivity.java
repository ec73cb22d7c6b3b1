package com.britevan.main.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;

/**
 * Route-only screen (/KlcMain/SquareTagActivity): nothing in the app opens it yet.
 */
public class SquareTagActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_square_tag;
    }
}
