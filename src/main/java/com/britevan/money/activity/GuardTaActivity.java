/*
 * Hosts GuardTaListFragment for the user in the "guardId" extra, inside fl_container of
 * activity_guard_ta. The fragment is added only on first creation.
 */
package com.britevan.money.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;
import com.britevan.money.fragment.GuardTaListFragment;

/**
 * 守护列表：guardId 用户的守护者（/KlcMoney/GuardTaActivity 与 GuardTaActivity2）
 */
public class GuardTaActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing "guardId" extra gives 0. The check above keeps recreation from adding a
            // second fragment over the restored one.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new GuardTaListFragment(getIntent().getLongExtra("guardId", 0)))
                    .commit();
        }
    }
}
