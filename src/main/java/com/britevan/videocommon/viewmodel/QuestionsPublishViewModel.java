package com.britevan.videocommon.viewmodel;

/**
 * View model of the question publish and reply screens. They keep their state in the activity.
 */
public class QuestionsPublishViewModel {
}
