package com.britevan.util.utils;

import com.uqu.com.App;

/** The build's feature switches, kept as R.bool / R.integer resources (res/values/config.xml). */
public class ConfigUtil {

    public static boolean getBoolValue(int resId) {
        return App.sInstance.getResources().getBoolean(resId);
    }

    public static int getIntValue(int resId) {
        return App.sInstance.getResources().getInteger(resId);
    }
}
