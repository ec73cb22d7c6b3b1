/*
 * Shows MeetAnchorFragment under the title "1v1咨询": onCreate adds a new instance to the
 * layoutContain container and commits the transaction.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetAnchorFragment;

public class MeetAnchorActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("1v1咨询");
        //调出fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        MeetAnchorFragment meetAnchorFragment = new MeetAnchorFragment();
        fragmentTransaction.add(R.id.layoutContain, meetAnchorFragment);        //调入fragment
        // commit only schedules the transaction, so the fragment is attached when the main thread
        // next runs pending transactions, not before onCreate returns.
        fragmentTransaction.commit();           //提交fragment调入
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
