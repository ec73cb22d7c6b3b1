/*
 * Shows QuestionsAnswersFragment under the title "情感问答" by handing it to BaseActivity.addFragment
 * with the frame container of the trend module's activity_trend_topic layout; hotId and name come
 * from the Intent through the ARouter injector.
 */
package com.britevan.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.fragment.QuestionsAnswersFragment;
import com.britevan.trend.R;

public class QuestionsAnswersActivity extends BaseActivity {

    @Autowired
    public int hotId ;
    /**
     * The extra key is "Name", capitalised, rather than the field name.
     */
    @Autowired(name = "Name")
    public String name ;

    QuestionsAnswersFragment fragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("情感问答");
        fragment = new QuestionsAnswersFragment();
        addFragment(fragment, R.id.frame);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
