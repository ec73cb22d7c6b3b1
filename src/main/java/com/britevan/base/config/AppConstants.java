package com.britevan.base.config;

public class AppConstants {

    /** Whether the grab-question list is the page shown now. */
    public static boolean isDisplayRobChat = false;
}
