/*
 * Lists the members of one group in a vertical list. The group id comes from the "uid" intent
 * extra. onCreate sets up the list and then calls getData once, which fills the adapter from
 * ImMessageUtil on the calling thread.
 */
package com.britevan.message.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;
import com.britevan.message.adapter.GroupMemberAdapter;
import com.britevan.message.chatMsg.ImMessageUtil;
import com.britevan.util.dialog.DialogLoadingUtil;

public class GroupMemberActivity extends BaseActivity {

    RecyclerView recyclerView;
    GroupMemberAdapter adapter;
    long toUid;
    Dialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("群成员");

        // A missing "uid" extra gives 0, and that 0 is still passed on as the group id.
        toUid = getIntent().getLongExtra("uid", 0);
        adapter = new GroupMemberAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        dialog = DialogLoadingUtil.loadingDialog(getBaseContext());
        getData();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * The adapter list is replaced whole in a single step, so calling this again shows a fresh
     * copy rather than adding rows.
     */
    private void getData() {
        // the members the IM side holds for this group
        adapter.setList(ImMessageUtil.getInstance().getGroupMembers(toUid));
    }
}
