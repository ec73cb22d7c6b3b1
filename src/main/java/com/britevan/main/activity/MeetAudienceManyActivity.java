/*
 * Shows MeetAudienceManyFragment under the title "尽情倾诉" and passes the activity's lifecycle on to
 * it. onCreate adds and commits the fragment, then asks it to loadData after 300 ms; onResume and
 * onPause call its resume and pause hooks, and onDestroy calls clear before the activity is torn
 * down.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.activty.BaseActivity;
import com.britevan.main.R;
import com.britevan.main.fragment.MeetAudienceManyFragment;

public class MeetAudienceManyActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audience_many_meet;
    }

    private MeetAudienceManyFragment meetAudienceManyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("尽情倾诉");
        //调出fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        meetAudienceManyFragment = new MeetAudienceManyFragment();
        fragmentTransaction.add(R.id.layoutContain, meetAudienceManyFragment);      //调入fragment
        fragmentTransaction.commit();           //提交fragment调入
        // Because commit only schedules the add, loadData is posted 300 ms later on the main
        // thread instead of being called at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (meetAudienceManyFragment != null)
                    meetAudienceManyFragment.loadData();
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (meetAudienceManyFragment != null)
            meetAudienceManyFragment.onResumeFragment();
    }

    @Override
    protected void onPause() {
        // Pause is passed on before super.onPause, while the activity has not yet left its resumed
        // state.
        if (meetAudienceManyFragment != null)
            meetAudienceManyFragment.onPauseFragment();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // clear runs before super.onDestroy, so the fragment is cleared while the activity is
        // still intact.
        if (meetAudienceManyFragment != null)
            meetAudienceManyFragment.clear();
        super.onDestroy();
    }

}
