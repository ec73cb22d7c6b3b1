package com.britevan.main.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;

/**
 * Route-only screen (/KlcMain/LiveRecommendActivity): nothing in the app opens it yet.
 */
public class LiveRecommendActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_recommend;
    }
}
