/*
 * Converts between dp and px with the app's display density and reads screen metrics, all from the
 * application's resources.
 */
package com.britevan.util.utils;

import android.content.res.Resources;

import com.uqu.com.App;

public class DpUtil {

    private static float density() {
        return App.sInstance.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density() + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / density() + 0.5f);
    }

    public static int getScreenWidth() {
        return App.sInstance.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height of the status bar, from the system's dimension; 0 where it has none. */
    public static int getStatusHeight() {
        Resources res = App.sInstance.getResources();
        // The dimension is looked up by name; an id of 0 means it was not found.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
