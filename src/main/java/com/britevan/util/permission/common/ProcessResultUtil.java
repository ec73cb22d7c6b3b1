/*
 * Checks which of the given permissions are not yet granted and runs the task at once if none are
 * missing. Otherwise it adds a view-less PermissionFragment that asks for the missing ones when it
 * starts. On the result, the fragment runs the task only if every one was granted, then removes
 * itself.
 */
package com.britevan.util.permission.common;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** Asks for runtime permissions and runs the task once all of them are granted. */
public class ProcessResultUtil {

    private static final String TAG = "ProcessResultUtil";
    private final FragmentActivity mActivity;

    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
    }

    public void requestPermissions(String[] permissions, Runnable onGranted) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            onGranted.run();
            return;
        }
        FragmentManager fm = mActivity.getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        // Only the missing permissions are asked for, e.g. camera already granted and microphone
        // not gives a one-item request.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.onGranted = onGranted;
        // commitNow adds the fragment synchronously; allowing state loss lets this run even after
        // the activity has saved its state.
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Holds the request so that its result comes back to the task. */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        Runnable onGranted;

        @Override
        public void onStart() {
            super.onStart();
            // The array is cleared after asking, so a later onStart, such as returning from the
            // background, does not ask again.
            if (permissions != null) {
                requestPermissions(permissions, 1);
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            // An empty result counts as not granted.
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            if (all && onGranted != null) {
                onGranted.run();
            }
            // The fragment removes itself either way. On a denial the task simply never runs and
            // no one is told.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
