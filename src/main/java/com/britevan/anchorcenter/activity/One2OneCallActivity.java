/*
 * Hosts a CallSettingFragment in flCallSetting and reports RESULT_OK on exit if that fragment says
 * an update succeeded.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.fragment.CallSettingFragment;
import com.britevan.base.activty.BaseActivity;

/**
 * 形象展示：承载 CallSettingFragment，保存过设置时返回 RESULT_OK
 */
public class One2OneCallActivity extends BaseActivity {

    private CallSettingFragment mFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one2one_call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("形象展示");
        mFragment = new CallSettingFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.flCallSetting, mFragment).commit();
    }

    @Override
    public void finish() {
        // setResult must come before super.finish for the caller to receive the result. The null
        // check covers finish being called before onCreate has created the fragment.
        if (mFragment != null && mFragment.isUpdateSuccess()) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
