package com.britevan.trend.fragment;

/**
 * The trends of one user (the 动态 tab of a home page).
 */
public class TrendListFragment extends TrendFragment {

    public TrendListFragment() {
    }

    public TrendListFragment(Long uid) {
        this.uid = uid == null ? -1 : uid;
    }
}
