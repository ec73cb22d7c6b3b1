/*
 * Hosts MyGuardFragment in fl_container of activity_guard_ta, using the same layout as the other
 * guard screens. The fragment is added on first creation only.
 */
package com.britevan.money.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;
import com.britevan.money.fragment.MyGuardFragment;

/**
 * 我守护的人（/KlcMoney/MyGuardActivity）
 */
public class MyGuardActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the FragmentManager restores the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new MyGuardFragment())
                    .commit();
        }
    }
}
