/*
 * Shows one message text from the content extra in tvContent of the shared activity_message_list
 * layout, under the title 消息详情. The id extra is stored as given, or 0 when missing.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;

/**
 * 官方消息详情：id 与 content
 */
public class OfficialNewsDetailsActivity extends BaseActivity {

    long id;
    String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息详情");
        TextView tvContent = findViewById(R.id.tvContent);
        id = getIntent().getLongExtra("id", 0);
        content = getIntent().getStringExtra("content");
        // A missing content extra gives null, which the TextView shows as empty text.
        tvContent.setText(content);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
}
