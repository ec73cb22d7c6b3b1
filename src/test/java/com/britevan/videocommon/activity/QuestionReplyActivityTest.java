/*
 * Robolectric tests for QuestionReplyActivity, where answerer 10002 records and submits a voice
 * reply before a countdown runs out. start() signs in 10002, grants audio and storage permissions,
 * and stores a question with one pending answer row. It then builds the bean the screen receives,
 * with 90 seconds left, and registers the test on EventBus to catch MeReplyEvent. open() routes
 * with the bean and position 2, then builds the activity from the recorded intent. recorded()
 * answers the screen's pending recorder request. The tests cover a full upload, clip length
 * checks, and giving up on timeout.
 */
package com.britevan.videocommon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.anchorcenter.activity.MyVoiceActivity;
import com.britevan.base.event.MeReplyEvent;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.videocommon.R;
import com.uqu.com.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionReplyActivityTest {
    private BackendServer server;
    private QuestionDoDetail bean;
    /**
     * Set by onReply, which keeps the last reply event posted while the test is registered.
     */
    private MeReplyEvent replied;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        TestBackend.signIn(server, 10002);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO);
        JSONObject question = server.store.insert("questions", JSONObject.parseObject(
                "{\"uid\":10001,\"content\":\"最近总是失眠该怎么调整作息呢\",\"status\":0,\"num\":1,\"finishNum\":0,\"coin\":10}"));
        JSONObject answer = server.store.insert("questionDos", JSONObject.parseObject(
                "{\"anchorid\":10002,\"uid\":10001,\"status\":0,\"coin\":10,\"content\":\"最近总是失眠该怎么调整作息呢\"}"));
        // The question's id is only known after its insert, so it is added to the answer before
        // the bean is built from it.
        answer.put("questionid", question.getLongValue("id"));
        bean = answer.toJavaObject(QuestionDoDetail.class);
        // With 90 seconds left, one idle second shows 01:29, or 01:28 depending on tick timing.
        bean.leaveSecondNum = 90;
        // The matching unregister in stop() keeps later tests from delivering events to this
        // instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onReply(MeReplyEvent event) {
        replied = event;
    }

    private ActivityController<QuestionReplyActivity> open() {
        // Under Robolectric, navigation() only records the started intent. That intent is then
        // used to create and resume the real activity.
        ARouter.getInstance().build("/KlcVideoCommon/QuestionReplyActivity").withParcelable("beans", bean).withInt("position", 2).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(QuestionReplyActivity.class, intent).setup();
    }

    private static void recorded(Activity activity, String path, long seconds) {
        Intent data = new Intent().putExtra("voicePath", path).putExtra("voiceTime", seconds);
        // Consumes the pending startActivityForResult intent, so a click that opens the recorder
        // must come first each time. The click on ivVoiceAdd or tvVoiceReRecord provides it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    @Test
    public void recordedReplyIsUploadedStoredAndTheCountdownStops() throws Exception {
        ActivityController<QuestionReplyActivity> controller = open();
        QuestionReplyActivity activity = controller.get();
        assertEquals("最近总是失眠该怎么调整作息呢", ((TextView) activity.findViewById(R.id.tvcontent)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((TextView) activity.findViewById(R.id.tvDownTimer)).getText().toString().matches("01:2[89]"));

        // the recorder, reached through its route
        activity.findViewById(R.id.ivVoiceAdd).performClick();
        // peek leaves the request pending, so recorded() can still consume it further down.
        Intent record = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(MyVoiceActivity.class.getName(), record.getComponent().getClassName());
        MyVoiceActivity voice = Robolectric.buildActivity(MyVoiceActivity.class, record).setup().get();
        voice.findViewById(com.britevan.anchorcenter.R.id.tvRecord).performClick();
        // Recording across 6 idle seconds gives the voiceTime of 6 asserted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        voice.findViewById(com.britevan.anchorcenter.R.id.tvRecord).performClick();
        voice.findViewById(com.britevan.anchorcenter.R.id.tvConfirm).performClick();
        Intent result = shadowOf(voice).getResultIntent();
        assertEquals(6, result.getLongExtra("voiceTime", 0));
        // Robolectric's recorder writes no file: the clip is put there as the device would
        String path = result.getStringExtra("voicePath");
        Files.write(new File(path).toPath(), new byte[]{1, 2, 3});
        recorded(activity, path, 6);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutVoice).getVisibility());
        assertEquals("6s", ((TextView) activity.findViewById(R.id.tvVoiceTime)).getText().toString());
        // ShadowMediaPlayer needs media info for this path, here 6000 ms, before it can play it.
        // The first click shows the animated icon, and the second stops and restores
        // icon_voice_play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(6000, 0));
        activity.findViewById(R.id.layoutVoicePlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ImageView) activity.findViewById(R.id.ivVoicePlay)).getDrawable() instanceof AnimationDrawable);
        activity.findViewById(R.id.layoutVoicePlay).performClick();
        assertEquals(R.mipmap.icon_voice_play, shadowOf(((ImageView) activity.findViewById(R.id.ivVoicePlay)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.tvTrendPublish).performClick();
        // Publishing uploads and finishes the screen. The event carries position 2 given at open,
        // and the stored row gets status 1, timeLong "6" as text, and an http voice URL.
        TestBackend.await(activity::isFinishing);
        assertEquals(2, replied.position);
        JSONObject answer = server.store.first("questionDos", a -> a.getLongValue("id") == bean.id);
        assertEquals(1, answer.getIntValue("status"));
        assertEquals("6", answer.getString("timeLong"));
        assertTrue(answer.getString("voiceurl").startsWith("http"));

        // the countdown ends with the screen: no overtime notice after the reply
        Dialog last = ShadowDialog.getLatestDialog();
        // After teardown, idling 100 seconds, past the 90-second countdown, produces no new
        // dialog.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aClipOfFiveToThreeHundredSecondsIsNeeded() {
        QuestionReplyActivity activity = open().get();
        activity.findViewById(R.id.tvTrendPublish).performClick();
        assertEquals("音频不能为空", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ivVoiceAdd).performClick();
        recorded(activity, "/tmp/long.m4a", 301);
        activity.findViewById(R.id.tvTrendPublish).performClick();
        assertEquals("音频不能长于300s", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvVoiceReRecord).performClick();
        recorded(activity, "/tmp/short.m4a", 4);
        activity.findViewById(R.id.tvTrendPublish).performClick();
        assertEquals("音频不能小于5s", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenTimeRunsOutTheAnswerIsGivenUp() throws Exception {
        // Two seconds left and three idle seconds pass the deadline. The backend row turns to
        // status 2, a dialog appears, and confirming it finishes the screen.
        bean.leaveSecondNum = 2;
        QuestionReplyActivity activity = open().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.await(() -> server.store.first("questionDos", a -> a.getLongValue("id") == bean.id).getIntValue("status") == 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("解答超时，已自动放弃", ((TextView) dialog.findViewById(com.britevan.util.R.id.content)).getText().toString());
        dialog.findViewById(com.britevan.util.R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
