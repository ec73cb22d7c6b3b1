/*
 * Gives BaseActivity the activity_my_time_axis layout and, in onCreate, puts the time-axis
 * fragment into that layout's layoutContain container.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;
import com.britevan.me.fragment.MyTimeAxisFragment;

/**
 * 时光轴: hosts MyTimeAxisFragment.
 */
public class MyTimeAxisActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_time_axis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("时光轴");
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layoutContain, new MyTimeAxisFragment()).commit();
        }
    }
}
