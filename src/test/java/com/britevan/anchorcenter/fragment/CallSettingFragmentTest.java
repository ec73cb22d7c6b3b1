/*
 * Covers the call-setting screen One2OneCallActivity. Pictures, a voice clip and a video are
 * uploaded, then saved into the signed-in uid's payCalls record, and later replaced or deleted.
 * Results from the album, MyVoiceActivity and VideoChooseActivity are handed back with
 * receiveResult. ShadowMediaMetadataRetriever.addFrame registers a bitmap for a path, so the
 * screen can read a frame for the video cover. A third test destroys the screen before the saved
 * settings reply and collects any uncaught exception.
 */
package com.britevan.anchorcenter.fragment;

import static com.britevan.anchorcenter.AnchorScreens.await;
import static com.britevan.anchorcenter.AnchorScreens.nextStarted;
import static com.britevan.anchorcenter.AnchorScreens.tap;
import static com.britevan.anchorcenter.AnchorScreens.tapInDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.activity.MyVoiceActivity;
import com.britevan.anchorcenter.activity.One2OneCallActivity;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CallSettingFragmentTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The payCalls record of uid 10002, the user every test here signs in as.
     */
    private JSONObject payCall() {
        return server.store.first("payCalls", p -> p.getLongValue("uid") == 10002);
    }

    /**
     * Writes four bytes to a cache file and returns it, so uploads have real content to read.
     */
    private static File file(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
        return f;
    }

    @Test
    public void picturesVideoAndVoiceAreUploadedAndSavedTogether() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10002);
        // Storage and audio permissions are granted up front, so the permission checks on the
        // album and recording paths pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation();
        One2OneCallActivity a = Robolectric.buildActivity(One2OneCallActivity.class, nextStarted()).setup().get();
        assertEquals("形象展示", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        RecyclerView images = a.findViewById(R.id.rvImages);
        // With nothing saved the list holds only the add slot.
        await(() -> images.getChildCount() == 1);

        // a picture from the album into the add slot
        tap(images.getChildAt(0));
        tapInDialog("相册");
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(a, "p.jpg"))));
        // One picture plus the add slot makes two items, and the poster field holds the uploaded
        // URL.
        await(() -> !payCall().getString("poster").isEmpty() && images.getAdapter().getItemCount() == 2);
        assertTrue(payCall().getString("poster").startsWith(server.url() + "/files/"));

        // a recording from MyVoiceActivity, with its length
        tap(a.findViewById(R.id.ivVoiceAdd));
        ShadowActivity.IntentForResult voice = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MyVoiceActivity.class.getName(), voice.intent.getComponent().getClassName());
        // The voice result carries its path and length, so a voiceTime of 7 is shown as "7s" and
        // saved as 7. The add icon is then hidden.
        shadowOf(a).receiveResult(voice.intent, Activity.RESULT_OK,
                new Intent().putExtra("voicePath", file(a, "v.aac").getPath()).putExtra("voiceTime", 7L));
        await(() -> "7s".equals(((TextView) a.findViewById(R.id.tvVoiceTime)).getText().toString()));
        assertEquals(7, payCall().getIntValue("voiceTime"));
        assertEquals(View.GONE, a.findViewById(R.id.ivVoiceAdd).getVisibility());

        // a local video of 8 s: its first frame becomes the cover, both uploaded and saved
        File video = file(a, "clip.mp4");
        // A frame at time 0 is registered for the clip's path, so the cover can be taken from it.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        tap(a.findViewById(R.id.rl_chat_video));
        tapInDialog("本地视频");
        ShadowActivity.IntentForResult choose = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VideoChooseActivity.class.getName(), choose.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(choose.intent, Activity.RESULT_OK,
                new Intent().putExtra("videoPath", video.getPath()).putExtra("videoDuration", 8000L));
        await(() -> !payCall().getString("videoImg").isEmpty() && a.findViewById(R.id.iv_video_play).getVisibility() == View.VISIBLE);
        assertTrue(payCall().getString("video").startsWith(server.url() + "/files/"));
        // Saving the video must keep the voiceTime saved earlier.
        assertEquals(7, payCall().getIntValue("voiceTime"));

        // a second video replaces the first (the old one deleted, the new one saved, not an empty one)
        String first = payCall().getString("video");
        File second = new File(a.getCacheDir(), "clip2.mp4");
        Files.write(second.toPath(), new byte[]{5, 6, 7, 8});
        ShadowMediaMetadataRetriever.addFrame(second.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        tap(a.findViewById(R.id.rl_chat_video));
        tapInDialog("本地视频");
        choose = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(choose.intent, Activity.RESULT_OK,
                new Intent().putExtra("videoPath", second.getPath()).putExtra("videoDuration", 8000L));
        // Waits until the stored URL differs from the first one. The 2 extra seconds let any later
        // save settle, so the checks below confirm that the record still holds real URLs and not
        // empty ones.
        await(() -> !payCall().getString("video").equals(first));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(payCall().getString("video").startsWith(server.url() + "/files/"));
        assertTrue(payCall().getString("videoImg").startsWith(server.url() + "/files/"));

        // deleting the only picture leaves one add slot
        tap(images.getChildAt(0).findViewById(R.id.tvDelete));
        await(() -> payCall().getString("poster").isEmpty() && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, images.getAdapter().getItemCount());
        assertTrue(payCall().getString("video").startsWith(server.url() + "/files/"));

        a.finish();
        // Finishing reports RESULT_OK because settings were saved on this screen.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aVideoAloneOfAnotherTypeIsSavedWithItsOwnBytesShownAndDeleted() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10002);
        ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation();
        One2OneCallActivity a = Robolectric.buildActivity(One2OneCallActivity.class, nextStarted()).setup().get();
        View play = a.findViewById(R.id.iv_video_play);
        // a .mov with no pictures set: its cover is written beside it, not over it
        File video = file(a, "clip.mov");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        tap(a.findViewById(R.id.rl_chat_video));
        tapInDialog("本地视频");
        ShadowActivity.IntentForResult choose = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(choose.intent, Activity.RESULT_OK,
                new Intent().putExtra("videoPath", video.getPath()).putExtra("videoDuration", 8000L));
        await(() -> !payCall().getString("videoImg").isEmpty());
        await(() -> play.getVisibility() == View.VISIBLE);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(video.toPath()));
        // The storage key is the part of the URL after "/files/".
        String key = payCall().getString("video").substring((server.url() + "/files/").length());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, (byte[]) server.store.first("cloudFiles", f -> key.equals(f.getString("key"))).get("data"));

        // deleting it hides the play icon again, and the screen reports a saved change
        tap(a.findViewById(R.id.rl_chat_video));
        // Deleting from the same chooser clears the video field, closes the dialog and hides the
        // play icon.
        tapInDialog("删除");
        await(() -> payCall().getString("video").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, play.getVisibility());
        a.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void leavingBeforeTheSavedVideosFrameIsReadDoesNotCrash() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10002);
        String url = server.url() + "/files/old.mp4";
        payCall().put("video", url);
        // The frame is registered under the URL with an empty header map, so a frame is found when
        // the screen reads the saved remote video.
        ShadowMediaMetadataRetriever.addFrame(url, new HashMap<>(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous default handler is saved and restored in finally, so later tests keep
        // normal crash handling.
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation();
            View play;
            synchronized (server.store) { // the saved setting arrives after the screen is gone
                // Setup and the whole teardown run while the store's monitor is held, so the
                // screen is destroyed before the lock is released.
                ActivityController<One2OneCallActivity> c = Robolectric.buildActivity(One2OneCallActivity.class, nextStarted()).setup();
                play = c.get().findViewById(R.id.iv_video_play);
                c.pause().stop().destroy();
            }
            // The play icon on the destroyed screen still turns visible once the reply is handled.
            await(() -> play.getVisibility() == View.VISIBLE);
            // Allows up to 50 × 20 ms, one second, for a late crash to be recorded, and stops
            // early once one is.
            for (int i = 0; i < 50 && crashes.isEmpty(); i++) Thread.sleep(20);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }
}
