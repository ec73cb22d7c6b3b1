/*
 * Reads strings from the application's resources. It also copies text to the clipboard as a plain
 * clip labelled "text", then confirms with a toast.
 */
package com.britevan.util.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.uqu.com.App;

public class WordUtil {

    public static String getString(int resId) {
        return App.sInstance.getString(resId);
    }

    /** Puts the link on the clipboard and says so. */
    public static void copyLink(String link) {
        ClipboardManager cm = (ClipboardManager) App.sInstance.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", link));
        ToastUtil.show("复制成功");
    }
}
