package com.uqu.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Hosts a list fragment in a plain activity and pulls its refresh layout as a finger would. */
public final class TestLists {

    public static ActivityController<FragmentActivity> host(Fragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "list").commitNow();
        return host;
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Scrolls the list to its end, and where it cannot scroll, drags the content up. */
    public static void pullUp(SmartRefreshLayout layout, RecyclerView list) {
        list.scrollBy(0, 100000);
        drag(layout, 0.9f, 0.1f);
    }

    public static void pullDown(SmartRefreshLayout layout) {
        drag(layout, 0.1f, 0.9f);
    }

    /** Drags from one fraction of the layout's height to another. */
    private static void drag(View layout, float from, float to) {
        float fromY = layout.getHeight() * from;
        float toY = layout.getHeight() * to;
        long t = SystemClock.uptimeMillis();
        float mid = fromY + (toY - fromY) / 8;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, mid, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
