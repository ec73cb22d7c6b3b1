/*
 * Placeholder screen on the shared plain layout that sets a title and a fixed line of text in
 * tvContent; it reads no intent extras.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

/**
 * 坐席设置
 */
public class PaySettingActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_plain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("坐席设置");
        ((TextView) findViewById(R.id.tvContent)).setText("坐席与付费设置");
    }
}
