/*
 * Writes error-level log lines under the tag "britevan" unless a tag is given.
 */
package com.britevan.util.utils;

import android.util.Log;

public class L {

    private static final String TAG = "britevan";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
