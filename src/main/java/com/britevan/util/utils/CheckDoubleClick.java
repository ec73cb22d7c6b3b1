package com.britevan.util.utils;

import android.os.SystemClock;

/** Tells a second tap that comes within {@link #INTERVAL} ms of the last accepted one. */
public class CheckDoubleClick {

    public static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
