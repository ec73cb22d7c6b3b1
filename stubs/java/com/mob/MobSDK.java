/*
 * Stand-in for MobSDK (com.mob), which Maven Central does not serve: only the member the app
 * calls. It records whether the user granted the privacy policy; the ShareSDK stand-in refuses to
 * sign in until it has been granted.
 */
package com.mob;

public class MobSDK {

    private static volatile boolean sPolicyGranted;

    /** Records the user's answer to the privacy policy; the callback, when given, is not called. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        sPolicyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }
}
