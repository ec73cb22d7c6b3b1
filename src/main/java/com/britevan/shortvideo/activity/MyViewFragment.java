package com.britevan.shortvideo.activity;

import com.britevan.trend.fragment.TrendListFragment;

/**
 * The videos of one user (the 视频 tab of a home page): the user's trends that are videos.
 */
public class MyViewFragment extends TrendListFragment {

    public MyViewFragment() {
        communityType = 1;
    }

    public MyViewFragment(Long uid) {
        super(uid);
        communityType = 1;
    }
}
