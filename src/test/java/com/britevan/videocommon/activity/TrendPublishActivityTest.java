/*
 * Drives TrendPublishActivity under Robolectric against a local BackendServer and checks what a
 * publish writes to the server's "videos" records. Each test opens the screen through an ARouter
 * route and waits for its three topics to load. It then fills in text, a voice clip, pictures or a
 * video, and publishes through published(), which waits for the screen to finish and reads back
 * the first record of user 10001. start() gives every test a fresh server, a signed-in user 10001,
 * a stored city and district, and storage and audio permissions; stop() shuts that server down.
 */
package com.britevan.videocommon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.utils.SpUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Reply;

@RunWith(RobolectricTestRunner.class)
public class TrendPublishActivityTest {
    /**
     * Holds the voice, picture and video files the tests hand to the screen; JUnit deletes the
     * folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // TestBackend.start points the app's API and upload settings at this new server, so it
        // must run before any screen is opened.
        server = TestBackend.start();
        TestBackend.signIn(server, 10001);
        // The city and district stored here are shown together as "上海 · 徐汇区", while the post's
        // address field carries the district alone.
        SpUtil.getInstance().put("city", "上海");
        SpUtil.getInstance().put("address", "徐汇区");
        // Granted on the Robolectric application, so the screen's checks for these storage and
        // audio permissions already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() {
        server.stop();
    }

    private TrendPublishActivity open(String path) throws Exception {
        return open(ARouter.getInstance().build(path));
    }

    /**
     * Navigates the postcard, creates the activity from the intent it started, and then waits
     * until the topic row holds three entries. The tests pick topics by index 0 and 1, which only
     * exist once that list has loaded.
     */
    private TrendPublishActivity open(com.alibaba.android.arouter.facade.Postcard postcard) throws Exception {
        TrendPublishActivity activity = TestBackend.open(postcard, TrendPublishActivity.class);
        ViewGroup topics = activity.findViewById(R.id.layoutTrendTopic);
        TestBackend.await(() -> topics.getChildCount() == 3);
        return activity;
    }

    /**
     * Clicks the topic's name view, not the whole row, and then types the post text into etInput.
     */
    private void chooseTopic(TrendPublishActivity activity, int index, String text) {
        ViewGroup topics = activity.findViewById(R.id.layoutTrendTopic);
        topics.getChildAt(index).findViewById(R.id.tvTrendTopicName).performClick();
        ((TextView) activity.findViewById(R.id.etInput)).setText(text);
    }

    /**
     * The wait after the click is needed because the upload and save replies come back on other
     * threads; the record is only looked up once the screen has finished. Returns the first stored
     * video whose uid is 10001.
     */
    private JSONObject published(TrendPublishActivity activity) throws Exception {
        activity.findViewById(R.id.tvTrendPublish).performClick();
        TestBackend.await(activity::isFinishing);
        return server.store.first("videos", v -> v.getLongValue("uid") == 10001);
    }

    @Test
    public void textPostKeepsTheChosenTopicAndTheAddress() throws Exception {
        TrendPublishActivity activity = open("/KlcVideoCommon/TrendPublishActivity");
        assertEquals("上海 · 徐汇区", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
        TextView topic = ((ViewGroup) activity.findViewById(R.id.layoutTrendTopic)).getChildAt(1).findViewById(R.id.tvTrendTopicName);
        assertEquals("#职场压力#", topic.getText().toString());
        chooseTopic(activity, 1, "今天心情不错");
        // A chosen topic's name turns opaque white (0xffffffff).
        assertEquals(0xffffffff, topic.getCurrentTextColor());
        JSONObject trend = published(activity);
        // Type 0 is a text post. Topic index 1 gives topicId 2, just as index 0 gives topicId 1 in
        // the voice test.
        assertEquals(0, trend.getIntValue("type"));
        assertEquals("今天心情不错", trend.getString("title"));
        assertEquals(2, trend.getLongValue("topicId"));
        assertEquals("徐汇区", trend.getString("address"));
    }

    /**
     * Clicking ivVoiceAdd starts a screen for a result. Instead of running that screen, the test
     * answers its request with RESULT_OK, the path of a three-byte clip and a length of 12, which
     * the screen shows as "12s".
     */
    private void recordVoice(TrendPublishActivity activity) throws Exception {
        activity.findViewById(R.id.ivVoiceAdd).performClick();
        File clip = folder.newFile("voice.m4a");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        Intent data = new Intent().putExtra("voicePath", clip.getPath()).putExtra("voiceTime", 12L);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    @Test
    public void voicePostUploadsTheRecordedClip() throws Exception {
        TrendPublishActivity activity = open("/KlcVideoCommon/TrendPublishActivity");
        chooseTopic(activity, 0, "听听我的声音");
        recordVoice(activity);
        assertEquals("12s", ((TextView) activity.findViewById(R.id.tvVoiceTime)).getText().toString());
        JSONObject trend = published(activity);
        // Type 3 is a voice post, its length is sent as the string "12", and href is the URL of
        // the uploaded clip.
        assertEquals(3, trend.getIntValue("type"));
        assertEquals("12", trend.getString("videoTime"));
        assertEquals(1, trend.getLongValue("topicId"));
        assertTrue(trend.getString("href").startsWith("http"));
    }

    @Test
    public void aRejectedPostIsSentAgainWithOnlyTheNewClip() throws Exception {
        // Keeps the server's normal setVideo handler, read by reflection, so it can be put back
        // after a failing reply has been forced.
        BackendServer.Api set = TestBackend.api(server, "VideoController/setVideo");
        server.api("VideoController/setVideo", c -> Reply.fail(0, "稍后再试"));
        TrendPublishActivity activity = open("/KlcVideoCommon/TrendPublishActivity");
        recordVoice(activity);
        activity.findViewById(R.id.tvTrendPublish).performClick();
        TestBackend.await(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        server.api("VideoController/setVideo", set);
        String href = published(activity).getString("href");
        assertEquals(0, href.indexOf("http"));
        assertEquals(-1, href.indexOf("http", 1));
    }

    @Test
    public void eightHandedOverPicturesAreAllUploadedAndPublished() throws Exception {
        // Eight one-byte files, numbered 1 to 8, are handed over as a picture list through the
        // VideoPublish route, which opens this same activity.
        List<PictureChooseBean> pictures = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            PictureChooseBean bean = new PictureChooseBean();
            File file = folder.newFile("p" + i + ".jpg");
            Files.write(file.toPath(), new byte[]{(byte) i});
            bean.path = file.getPath();
            bean.num = i;
            pictures.add(bean);
        }
        TrendPublishActivity activity = open(ARouter.getInstance().build("/KlcVideoCommon/VideoPublish").withObject("pictureList", pictures));
        RecyclerView grid = activity.findViewById(R.id.recyclerViewPicture);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid shows one more entry than the eight pictures handed over.
        assertEquals(9, grid.getAdapter().getItemCount());
        // backing out of the address picker keeps the pictures
        activity.findViewById(R.id.tvAddress).performClick();
        // The address picker is answered with RESULT_CANCELED and no data; the pictures must
        // survive this and still be published.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        JSONObject trend = published(activity);
        // Type 2 is a picture post. images is a comma-separated list with one URL per picture, so
        // it splits into eight parts.
        assertEquals(2, trend.getIntValue("type"));
        assertEquals(8, trend.getString("images").split(",").length);
    }

    @Test
    public void handedOverVideoIsPublishedWithACoverBesideIt() throws Exception {
        File video = folder.newFile("clip.mov");
        Files.write(video.toPath(), new byte[]{7, 7, 7});
        // Registers a 4x4 frame at time 0 for this file, which the screen can take as the video's
        // cover; without it the cover lookup fails, as the next test shows.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 0,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        TrendPublishActivity activity = open(ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                .withString("videoPath", video.getPath()).withLong("videoTimeLong", 8000));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutVideo).getVisibility());
        JSONObject trend = published(activity);
        // Type 1 is a video post, and the videoTimeLong of 8000 is sent unchanged as "8000".
        assertEquals(1, trend.getIntValue("type"));
        assertEquals("8000", trend.getString("videoTime"));
        // The cover is written beside the video as clip.mov.jpg, the video itself keeps its three
        // bytes, and thumb and href point to different uploads.
        assertTrue(new File(video.getPath() + ".jpg").exists());
        assertEquals(3, Files.readAllBytes(video.toPath()).length);
        assertTrue(!trend.getString("thumb").equals(trend.getString("href")));
    }

    @Test
    public void aVideoWithoutACoverFrameSaysSoAndFreesTheScreen() throws Exception {
        // No frame is registered for this file, so fetching the cover fails on publish.
        File video = folder.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[]{7, 7, 7});
        TrendPublishActivity activity = open(ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                .withString("videoPath", video.getPath()).withLong("videoTimeLong", 8000));
        activity.findViewById(R.id.tvTrendPublish).performClick();
        assertEquals("视频封面获取失败", ShadowToast.getTextOfLatestToast());
        // The dialog shown last must no longer be showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeGivingUp() throws Exception {
        TrendPublishActivity activity = open("/KlcVideoCommon/TrendPublishActivity");
        // Back does not finish at once: it shows a confirm dialog, and only that dialog's confirm
        // button finishes the screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否放弃发布此条动态", ((TextView) dialog.findViewById(com.britevan.util.R.id.title)).getText().toString());
        dialog.findViewById(com.britevan.util.R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
