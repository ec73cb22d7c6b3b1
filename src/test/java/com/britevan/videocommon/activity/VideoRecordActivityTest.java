/*
 * Records an eight-second clip with VideoRecordActivity under Robolectric and checks where the
 * clip goes, which depends on the arguments given to VideoRecordActivity.forward. A plain caller
 * activity calls forward, and the intent it starts is used to build the recorder. record() then
 * drives the start, stop and next buttons.
 */
package com.britevan.videocommon.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.britevan.videocommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

    private VideoRecordActivity record(Intent intent) {
        // Start and stop are the same button. Idling the main looper for eight seconds in between
        // lets the recorder's timing run, giving the 8000 ms length that both tests expect.
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();
        activity.findViewById(R.id.viewStartRecord).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        activity.findViewById(R.id.viewStartRecord).performClick();
        // The next button only shows once a clip has been recorded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNext).getVisibility());
        activity.findViewById(R.id.tvNext).performClick();
        return activity;
    }

    @Test
    public void fromTheTrendsTabTheClipGoesOnToTrendPublishing() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With these arguments the clip is passed on rather than returned: the recorder starts
        // TrendPublishActivity with the clip's mp4 path and its length in milliseconds.
        VideoRecordActivity.forward(caller, 1001, 0, false, true, 0, 9);
        record(shadowOf(caller).getNextStartedActivityForResult().intent);
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrendPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(8000, publish.getLongExtra("videoTimeLong", 0));
        assertEquals(true, publish.getStringExtra("videoPath").endsWith(".mp4"));
    }

    @Test
    public void fromCallSettingsTheClipIsReturned() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With these arguments the picture option is hidden, and the recorder ends with RESULT_OK
        // and the clip length under videoDuration.
        VideoRecordActivity.forward(caller, 7, 2, false, false, 0, 0);
        VideoRecordActivity activity = record(shadowOf(caller).getNextStartedActivityForResult().intent);
        assertEquals(View.GONE, activity.findViewById(R.id.rbPicture).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(8000, shadowOf(activity).getResultIntent().getLongExtra("videoDuration", 0));
    }
}
