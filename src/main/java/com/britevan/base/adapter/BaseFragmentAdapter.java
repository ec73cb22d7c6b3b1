/*
 * Serves a list of fragments as ViewPager pages, one per position. The list passed in is kept as
 * the same reference, so the count and the pages follow whatever that list holds when the pager
 * asks.
 */
package com.britevan.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The pages of a ViewPager, one fragment each. */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Shared with the caller rather than copied.
     */
    private final List<Fragment> mList;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
