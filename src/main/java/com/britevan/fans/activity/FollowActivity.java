/*
 * Screen that shows the follow list: it uses the activity_fans layout and places one
 * FollowFragment into its container.
 */
package com.britevan.fans.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.fans.R;
import com.britevan.fans.fragment.FollowFragment;

/**
 * 关注列表（/KlcFans/FollowActivity）
 */
public class FollowActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new FollowFragment())
                    .commit();
        }
    }
}
