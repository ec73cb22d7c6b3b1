package com.uqu.com;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app under Robolectric, which makes a new Application for each test in one process: ARouter's
 * state from the test before is dropped first, so that routes start from this test's app.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        if (sInstance != null) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        super.onCreate();
    }
}
