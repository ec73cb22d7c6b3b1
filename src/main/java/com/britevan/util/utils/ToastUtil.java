/*
 * Shows short toasts through the application context. It skips null or empty messages, including
 * string resources that resolve to empty.
 */
package com.britevan.util.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.uqu.com.App;

public class ToastUtil {

    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(App.sInstance, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int resId) {
        show(WordUtil.getString(resId));
    }
}
