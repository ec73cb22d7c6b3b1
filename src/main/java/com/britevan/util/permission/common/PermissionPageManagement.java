package com.britevan.util.permission.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system's settings page of this app, where its permissions are granted. */
public class PermissionPageManagement {

    public static void goToSetting(Activity activity, Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        activity.startActivity(intent);
    }
}
