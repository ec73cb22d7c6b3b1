/*
 * Builds the tab strip in code, one equal-width TextView per TAB_NAMES entry, and switches pages
 * in main_container by hiding and showing fragments, so each page is created once and keeps its
 * state. Pages are made on first use and tagged "tab" plus the index, which lets onCreate recover
 * them after recreation; the shown index is saved in the state bundle. mIndex marks the visible
 * page. onResume and onPause forward to its onResumeFragment and onPauseFragment, and showTab does
 * the same while the activity is resumed.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.socket.SocketUtils;
import com.britevan.main.R;
import com.britevan.main.fragment.FollowLiveFragment;
import com.britevan.main.fragment.QuestionsAnswersFragment;
import com.britevan.main.fragment.RecommendFragment;
import com.britevan.main.fragment.TrendContainFragment2;
import com.britevan.main.fragment.VoiceHealingFragment;

/** The main screen: hosts the tab pages. */
public class MainActivity extends BaseActivity {

    /**
     * Array order is the tab index and must match the switch in createFragment: index 3 is
     * main_tab_trend and creates TrendContainFragment2.
     */
    private static final int[] TAB_NAMES = {R.string.main_tab_recommend, R.string.main_tab_follow,
            R.string.main_tab_voice, R.string.main_tab_trend, R.string.main_tab_question};

    private final BaseFragment[] mFragments = new BaseFragment[TAB_NAMES.length];
    private final TextView[] mTabs = new TextView[TAB_NAMES.length];
    /**
     * Stays -1 until the first showTab; every use of mFragments[mIndex] checks it first.
     */
    private int mIndex = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout tabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // A width of 0 with weight 1 splits the strip evenly among the five tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mTabs[i] = tab;
            // after a recreation, the pages the FragmentManager restored
            mFragments[i] = (BaseFragment) getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        // mIndex is still -1 here, so showTab never returns early on this call.
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt("tab"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", mIndex);
    }

    private BaseFragment createFragment(int index) {
        switch (index) {
            case 0:
                return new RecommendFragment();
            case 1:
                return new FollowLiveFragment();
            case 2:
                return new VoiceHealingFragment();
            case 3:
                return new TrendContainFragment2();
            default:
                // Index 4 and any other value land here.
                return new QuestionsAnswersFragment();
        }
    }

    /**
     * Shows the page of a tab, creating it the first time; the page left is told it is hidden and
     * paused, the page shown that it is shown and resumed.
     */
    public void showTab(int index) {
        // Without this, re-tapping the current tab would pause and then resume the same page.
        if (index == mIndex) {
            return;
        }
        // Read before any change. When the activity is not resumed, pages are not told here; the
        // activity's own onResume and onPause do it, so in onCreate the first page gets
        // onResumeFragment only from onResume.
        boolean resumed = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mIndex >= 0) {
            BaseFragment old = mFragments[mIndex];
            old.setShowed(false);
            if (resumed) old.onPauseFragment();
            ft.hide(old);
            mTabs[mIndex].setTextColor(ContextCompat.getColor(this, R.color.main_tab_normal));
        }
        BaseFragment fragment = mFragments[index];
        if (fragment == null) {
            fragment = createFragment(index);
            mFragments[index] = fragment;
            // This tag is what onCreate searches for after the activity is recreated.
            ft.add(R.id.main_container, fragment, "tab" + index);
        } else {
            ft.show(fragment);
        }
        // Applied at once, so the transaction has run before the new page is marked shown and
        // resumed.
        ft.commitNow();
        mIndex = index;
        mTabs[index].setTextColor(ContextCompat.getColor(this, R.color.main_tab_selected));
        fragment.setShowed(true);
        if (resumed) fragment.onResumeFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // the IM connection, once the user is signed in (checkSocket asks for uid and token)
        SocketUtils.startSocket(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIndex >= 0) mFragments[mIndex].onResumeFragment();
    }

    @Override
    protected void onPause() {
        if (mIndex >= 0) mFragments[mIndex].onPauseFragment();
        super.onPause();
    }
}
