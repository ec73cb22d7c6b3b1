/*
 * Drives the video-recording screen under Robolectric against a local BackendServer through three
 * steps: a recording that stops itself and is replayed, a re-record ended early by a second tap,
 * and an upload with save. Main-looper time is advanced with idleFor, so the recording timer fires
 * without real waiting. The screen returns the model in its result intent, and the test checks
 * that the video URL matches the one saved in the server's anchorAuths record for the signed-in
 * uid.
 */
package com.britevan.anchorcenter.activity;

import static com.britevan.anchorcenter.AnchorScreens.await;
import static com.britevan.anchorcenter.AnchorScreens.nextStarted;
import static com.britevan.anchorcenter.AnchorScreens.tap;
import static com.britevan.anchorcenter.AnchorScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AnchorVideoRecordActivityTest {
    /**
     * Created inside the test by TestBackend.start and stopped in stop(), so each test runs
     * against its own backend.
     */
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void recordsUpToTheLimitReplaysReRecordsAndUploadsIntoTheModel() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        AnchorAuthVO model = new AnchorAuthVO();
        model.nickName = "小安";
        // Routing with ARouter builds the start intent with the model under "AnchorAuthModel";
        // nextStarted() then returns that intent, so the built activity receives the same extras.
        ARouter.getInstance().build("/KlcAnchorCenter/AnchorVideoRecordActivity").withParcelable("AnchorAuthModel", model).navigation();
        AnchorVideoRecordActivity a = Robolectric.buildActivity(AnchorVideoRecordActivity.class, nextStarted()).setup().get();
        TXCloudVideoView player = a.findViewById(R.id.txVideoView);

        // the recording stops by itself at AnchorVideoRecordTime (15 s) and is replayed
        tap(a.findViewById(R.id.viewStartRecord));
        // After 10 virtual seconds tvTime reads "10s". Another 6 seconds makes 16, which is past
        // the 15-second limit, so the screen switches to "上传", shows tvReRecord and plays the
        // cached file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("10s", text(a, R.id.tvTime));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("上传", text(a, R.id.tvTime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvReRecord).getVisibility());
        assertEquals(new File(a.getCacheDir(), "anchor_auth_video.mp4").getPath(), player.getPlaying());

        // re-record: reset, then a second tap ends the new recording early
        tap(a.findViewById(R.id.tvReRecord));
        // Re-recording resets the label to "开始" and hides the player until a new recording ends.
        assertEquals("开始", text(a, R.id.tvTime));
        assertEquals(View.GONE, player.getVisibility());
        tap(a.findViewById(R.id.viewStartRecord));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Tapping again after 6 seconds ends the recording before the limit, and the player is
        // shown again.
        tap(a.findViewById(R.id.viewStartRecord));
        assertEquals(View.VISIBLE, player.getVisibility());

        // upload (the recorder's file stands in for the camera's) and save: the model comes back
        Files.write(new File(player.getPlaying()).toPath(), new byte[]{0, 0, 0, 24});
        // In the "上传" state the same button uploads the file and saves the model, and the activity
        // then finishes.
        tap(a.findViewById(R.id.viewStartRecord));
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        AnchorAuthVO back = shadowOf(a).getResultIntent().getParcelableExtra("AnchorModel");
        assertEquals("小安", back.nickName);
        // Uploaded files are served under the server's /files/ path.
        assertTrue(back.video.startsWith(server.url() + "/files/"));
        assertEquals(back.video, server.store.first("anchorAuths", r -> r.getLongValue("uid") == 10001).getString("video"));
    }
}
