package com.uqu.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Hosts a list fragment in a plain activity and pulls its refresh layout as a finger would. */
public final class TestLists {

    public static ActivityController<FragmentActivity> host(Fragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "list").commitNow();
        return host;
    }

    /** With eleven rows, ten on the first page: a pull-up that fails leaves the eleventh to the next one. */
    public static void aFailedPullUpIsAskedAgain(Fragment fragment, int refreshId, int listId) throws Exception {
        FragmentActivity host = host(fragment).get();
        RecyclerView list = host.findViewById(listId);
        SmartRefreshLayout refresh = host.findViewById(refreshId);
        TestBackend.await(() -> rows(list) == 10);
        String token = SpUtil.getInstance().getSharedPreference("token", "").toString();
        SpUtil.getInstance().put("token", "stale");
        pullUp(refresh, list);
        TestBackend.await(() -> refresh.getState() == RefreshState.None);
        SpUtil.getInstance().put("token", token);
        pullUp(refresh, list);
        TestBackend.await(() -> rows(list) == 11);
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
