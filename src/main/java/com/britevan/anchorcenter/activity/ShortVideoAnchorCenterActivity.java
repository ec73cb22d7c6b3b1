/*
 * Placeholder screen: the shared plain layout with the same fixed string used as both title and
 * tvContent text, and no data loaded.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

/**
 * 短视频主播中心
 */
public class ShortVideoAnchorCenterActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_plain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("短视频主播中心");
        ((TextView) findViewById(R.id.tvContent)).setText("短视频主播中心");
    }
}
