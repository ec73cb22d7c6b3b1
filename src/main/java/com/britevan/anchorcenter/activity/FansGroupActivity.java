/*
 * Static placeholder screen that sets its title and writes a fixed line into tvContent of the
 * shared activity_anchor_plain layout. It loads no data.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

/**
 * 粉丝团
 */
public class FansGroupActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_plain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("粉丝团");
        ((TextView) findViewById(R.id.tvContent)).setText("粉丝团成员与等级");
    }
}
