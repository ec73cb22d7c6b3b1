/*
 * A LinearLayoutManager that attaches a PagerSnapHelper when it joins a RecyclerView and listens
 * to that view's child detaches. The scroll overrides store the last scroll delta, whose sign the
 * detach callback reports as the direction. Every listener call is skipped while no listener is
 * set.
 */
package com.britevan.util.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list out one full page per item, snapping to a page; it tells the listener the page in
 * view after each layout (onInitComplete), the page settled on after a swipe (onPageSelected)
 * and the page that left the screen (onPageRelease).
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /** The sign of the last scroll: >= 0 towards the next page. */
    private int mDrift;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes each drag or fling settle on a single item, so findSnapView gives
        // the page in view.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // With no children there is no page to report.
        if (mOnViewPagerListener != null && getChildCount() > 0) {
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                mOnViewPagerListener.onInitComplete(view);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // isBottom is true on the last item: with 10 items, position 9.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, view);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy moves towards later items. Zero also counts as "next", since the detach
        // check is >= 0.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnViewPagerListener != null) {
            // The detaching view has just left the screen, and mDrift still holds the direction of
            // the scroll that pushed it out.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view), view);
        }
    }

    public interface OnViewPagerListener {

        void onInitComplete(View view);

        void onPageSelected(int position, boolean isBottom, View itemView);

        void onPageRelease(boolean isNext, int position, View itemView);
    }
}
