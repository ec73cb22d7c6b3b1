/*
 * Shows the shared activity_message_list layout with the title 我的群组 and the fixed text 暂无群组 in
 * tvContent. No groups are loaded, and isStatusBarWhite returns true for BaseActivity.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;

/**
 * 我加入的群
 */
public class MyJoinGroupActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout is shared with the other message list screens, which differ only in title
        // and text.
        return R.layout.activity_message_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的群组");
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText("暂无群组");
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
}
