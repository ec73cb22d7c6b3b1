/*
 * Placeholder screen: it reuses activity_anchor_plain and only fills in a title and a fixed
 * tvContent line, with no records loaded.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

/**
 * 呼叫记录
 */
public class One2OneCallRecordActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_plain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("呼叫记录");
        ((TextView) findViewById(R.id.tvContent)).setText("一对一呼叫记录");
    }
}
