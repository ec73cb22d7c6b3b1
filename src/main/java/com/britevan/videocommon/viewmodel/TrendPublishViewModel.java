package com.britevan.videocommon.viewmodel;

/**
 * View model of the trend publish screen. It keeps its state in the activity.
 */
public class TrendPublishViewModel {
}
