/*
 * Shows RobQuestionFragment under the title "快问抢单" and ties its pause and resume hooks to this
 * activity's lifecycle. initView, called from onCreate, adds the fragment to layoutAnchorCenter,
 * so the field is already set when onResume uses it.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.RobQuestionFragment;

/**
 * 抢答话题
 */
public class RobQuestionActivity extends BaseActivity {

    /**
     * Created once in initView; onResume and onPause use it without a null check and rely on
     * onCreate having run first.
     */
    private RobQuestionFragment robQuestionFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rob_question;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("快问抢单");
        //调出fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        robQuestionFragment = new RobQuestionFragment();
        fragmentTransaction.add(R.id.layoutAnchorCenter, robQuestionFragment);
        fragmentTransaction.commit();           //提交fragment调入
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment polls while this screen is shown: its hooks follow the activity lifecycle.
        robQuestionFragment.setShowed(true);
        robQuestionFragment.onResumeFragment();
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause, mirroring onResume, which resumes it after super.onResume.
        robQuestionFragment.onPauseFragment();
        super.onPause();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
