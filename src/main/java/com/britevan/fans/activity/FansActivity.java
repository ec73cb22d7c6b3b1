/*
 * Sets activity_fans as the content view and hosts a FansFragment in fl_container.
 */
package com.britevan.fans.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.fans.R;
import com.britevan.fans.fragment.FansFragment;

/**
 * 粉丝列表（/KlcFans/FansActivity）
 */
public class FansActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new FansFragment())
                    .commit();
        }
    }
}
