package com.britevan.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the plain fragments: inflates getLayoutId into {@link #mParentView} once, then calls
 * initView and initData. The showed/resume/pause/load hooks are driven by the host screen.
 */
public abstract class BaseFragment extends Fragment {

    protected View mParentView;
    /** Whether the host shows this fragment now (set through setShowed). */
    protected boolean mShowed;
    protected boolean mPaused;
    /** True until the first loadData has taken it through isFirstLoadData. */
    protected boolean mFirstLoadData = true;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mParentView == null) {
            mParentView = inflater.inflate(getLayoutId(), container, false);
            initView();
            initData();
        } else if (mParentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mParentView.getParent()).removeView(mParentView);
        }
        return mParentView;
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    public void onResumeFragment() {
    }

    public void onPauseFragment() {
    }

    public void refreshData() {
    }

    public void loadData() {
    }

    /** Answers true once, for the first load, and false after it. */
    public boolean isFirstLoadData() {
        boolean first = mFirstLoadData;
        mFirstLoadData = false;
        return first;
    }
}
