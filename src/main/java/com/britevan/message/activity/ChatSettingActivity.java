/*
 * Reads its setup from the isSingle, userId, anchor_id, Name and fansNum intent extras, and
 * isSingle picks the title and which sections are visible. Single chats get the remarks row, which
 * opens /KlcHome/RemarksActivity with userId and Name. They also get the one-to-one section when
 * the containOne2One flag is set. Group chats get the member row, which opens GroupMemberActivity
 * with userId.
 */
package com.britevan.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;
import com.britevan.message.databinding.ActivityChatSettingBinding;
import com.britevan.util.utils.ConfigUtil;

/**
 * 聊天设置：单聊显示备注、屏蔽和一对一通话设置，群聊显示群成员和免打扰
 */
public class ChatSettingActivity extends BaseActivity {

    ActivityChatSettingBinding binding;
    int fansNum;
    long anchorId;
    boolean isSingle;
    long userId;
    String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fansNum = getIntent().getIntExtra("fansNum", 0);
        anchorId = getIntent().getLongExtra("anchor_id", 0);
        isSingle = getIntent().getBooleanExtra("isSingle", true);
        userId = getIntent().getLongExtra("userId", 0);
        name = getIntent().getStringExtra("Name");
        binding = ActivityChatSettingBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        // Title example: a group named Fans with fansNum 12 gives Fans（12人）. Without a name it
        // falls back to 群设置, and a single chat always shows 聊天设置.
        setTitle(isSingle ? "聊天设置" : (name == null ? "群设置" : name + "（" + fansNum + "人）"));
        binding.layoutSingle.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        // The one-to-one section needs both a single chat and a true containOne2One resource flag.
        binding.layoutOne2One.setVisibility(isSingle && ConfigUtil.getBoolValue(R.bool.containOne2One) ? View.VISIBLE : View.GONE);
        binding.layoutGroup.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        binding.layoutRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/KlcHome/RemarksActivity")
                        .withLong("userId", userId)
                        .withString("Name", name)
                        .navigation();
            }
        });
        binding.layoutGroupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatSettingActivity.this, GroupMemberActivity.class);
                // The id arrives as userId and is passed on under the key uid.
                intent.putExtra("uid", userId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
}
