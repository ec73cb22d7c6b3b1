package com.britevan.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.britevan.util.utils.CheckDoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import standin.server.BackendServer;

/** Tapping past the double-tap guard, loading more, store rows. */
public final class MainTestSupport {

    /**
     * Loads the next page as the layout does when the list is pulled past its end: false (and no
     * request) when load-more is off.
     */
    public static boolean loadMore(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        Method can = SmartRefreshLayout.class.getDeclaredMethod("canLoadMore");
        can.setAccessible(true);
        if (!(Boolean) can.invoke(refresh)) return false;
        Method start = SmartRefreshLayout.class.getDeclaredMethod("startLoadMore");
        start.setAccessible(true);
        start.invoke(refresh);
        return true;
    }

    /** The intent of the next started screen, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays the view out on a 1080x1920 screen, so its list binds the rows it shows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A tap a second after the last one, so CheckDoubleClick lets it through. */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Forgets the taps of earlier tests, whose clock ran on. */
    public static void freshClock() throws ReflectiveOperationException {
        Field last = CheckDoubleClick.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -CheckDoubleClick.INTERVAL);
    }

    public static JSONObject question(BackendServer server, long uid, String content, int num) {
        JSONObject q = new JSONObject();
        q.put("uid", uid);
        q.put("content", content);
        q.put("status", 0);
        q.put("num", num);
        q.put("finishNum", 0);
        q.put("coin", 10);
        q.put("addtimeStr", "2026-12-17 10:00");
        return server.store.insert("questions", q);
    }

    public static JSONObject anchor(BackendServer server, long uid, String name) {
        JSONObject info = new JSONObject();
        info.put("userId", uid);
        info.put("username", name);
        info.put("sex", 2);
        info.put("age", 25);
        info.put("role", 1);
        info.put("avatar", "");
        JSONObject u = new JSONObject();
        u.put("uid", uid);
        u.put("token", "t-" + uid);
        u.put("userInfo", info);
        return server.store.insert("users", u);
    }
}
