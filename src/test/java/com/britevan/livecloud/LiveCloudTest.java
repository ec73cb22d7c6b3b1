/*
 * Exercises the live-streaming helper singletons under Robolectric: each test builds an RtcEngine
 * through one of the init calls and reads its state back through the engine's getters. All helpers
 * share the engine held in KlcCommonLiveUtils.getInstance().mRtcEngine. So the After hook destroys
 * that engine and clears the field, the global config and the app id before the next test. Engine
 * callbacks land in the handler, which records them as strings in events, so tests compare whole
 * sequences. A nested Config supplies fixed values, so config getters and the live key can be
 * checked against known numbers.
 */
package com.britevan.livecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.view.SurfaceView;

import com.britevan.livecloud.agora.framework.KlcTiPreprocessor;
import com.britevan.livecloud.base.KlcOnMediaRelayListener;
import com.britevan.livecloud.config.KlcIGetLiveConfig;
import com.britevan.livecloud.config.KlcIGetLiveConfigImpl;
import com.britevan.livecloud.config.KlcLiveConfigUtils;
import com.britevan.livecloud.protocol.KlcCommonLiveUtils;
import com.britevan.livecloud.protocol.KlcMultiLiveUtils;
import com.britevan.livecloud.protocol.KlcMultiVoiceUtils;
import com.britevan.livecloud.protocol.KlcOOOLiveUtils;
import com.britevan.livecloud.protocol.KlcOOOVoiceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.tillusory.sdk.TiSDKManager;
import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCaptureFormat;
import io.agora.capture.video.camera.VideoCaptureFrame;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

@RunWith(RobolectricTestRunner.class)
public class LiveCloudTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only the handler callbacks fill this list, in the order the engine reports them. JUnit
     * builds a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            events.add("join " + channel + " " + uid);
        }

        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // Records only the first speaker, so it expects a non-empty array. For one speaker
            // 10001 at a total of 90 the entry is "volume 10001 90".
            events.add("volume " + speakers[0].uid + " " + totalVolume);
        }
    };

    /**
     * The order matters. The static engine is destroyed first, then the singleton field is nulled
     * so the next init builds a new engine instead of reusing a destroyed one. The config is reset
     * to null, and the app id is restored because setLiveKey in the config test replaces it with
     * the live key.
     */
    @After
    public void end() {
        RtcEngine.destroy();
        KlcCommonLiveUtils.getInstance().mRtcEngine = null;
        KlcLiveConfigUtils.getInstance().initConfig(null);
        KlcCommonLiveUtils.getInstance().liveAppid = "YOUR_AGORA_APP_ID";
    }

    /**
     * Reads the shared field on every call, so after leaveChannel or clean it returns null rather
     * than the old engine.
     */
    private static RtcEngine engine() {
        return KlcCommonLiveUtils.getInstance().mRtcEngine;
    }

    @Test
    public void oneToOneVideoJoinsWithItsEncoderShowsBothVideosAndLeaves() {
        KlcOOOLiveUtils.getInstance().init(context, handler);
        RtcEngine engine = engine();
        assertTrue(engine.isVideoEnabled());
        assertTrue(engine.isBeautyOn());
        // The one-to-one video init is expected to leave a 960-wide, 15 fps, fixed-portrait,
        // mirrored encoder in place.
        VideoEncoderConfiguration config = engine.getEncoderConfiguration();
        assertEquals(960, config.dimensions.width);
        assertEquals(15, config.frameRate);
        assertEquals(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT, config.orientationMode);
        assertEquals(VideoEncoderConfiguration.MIRROR_MODE_ENABLED, config.mirrorMode);

        assertEquals(0, KlcOOOLiveUtils.getInstance().startPush(55, 10001, "tok"));
        // The join counts only once the engine reports success with an elapsed time, which fires
        // onJoinChannelSuccess. The channel number 55 arrives there as the string "55".
        assertTrue(engine.reportJoinSuccess(30));
        assertEquals(List.of("join 55 10001"), events);
        SurfaceView local = KlcOOOLiveUtils.getInstance().setupLocalVideo();
        SurfaceView remote = KlcOOOLiveUtils.getInstance().setupRemoteVideo(10002);
        assertSame(local, engine.getLocalCanvas().view);
        assertSame(remote, engine.getRemoteCanvas(10002).view);
        assertEquals(VideoCanvas.RENDER_MODE_HIDDEN, engine.getRemoteCanvas(10002).renderMode);

        // Leaving also destroys the engine and clears the shared field, so any later call needs
        // init again.
        KlcOOOLiveUtils.getInstance().leaveChannel();
        assertTrue(engine.isDestroyed());
        assertNull(engine());
    }

    @Test
    public void sharedControlsActOnTheEngineUntilItIsCleaned() {
        KlcOOOVoiceUtils.getInstance().init(context, handler);
        RtcEngine engine = engine();
        KlcCommonLiveUtils common = KlcCommonLiveUtils.getInstance();
        // Each control goes through the common helper but is checked on the engine, which shows
        // that the voice init and the common helper work on one instance. Stopping the mixing
        // clears its file, so getMixingFile answers null afterwards.
        common.startBgm("/sdcard/bgm.mp3");
        common.pauseBgm();
        assertTrue(engine.isMixingPaused());
        common.resumeBgm();
        common.adjustBgmVolume(40);
        assertEquals("/sdcard/bgm.mp3", engine.getMixingFile());
        assertEquals(40, engine.getMixingVolume());
        common.stopBgm();
        assertNull(engine.getMixingFile());
        common.muteLocalAudioStream(true);
        common.muteAllRemoteAudioStreams(true);
        common.enableVideo();
        common.switchCamera();
        common.setCameraTorchOn(true);
        common.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        common.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        assertEquals(0, common.setEnableSpeakerphone(true));
        // The arguments map to smoothness 0.5 and lightening 0.8, as the later asserts read them
        // back.
        common.setBeautyFaceStatus(true, 0.5f, 0.8f, 0.1f);
        assertTrue(engine.isLocalAudioMuted() && engine.isRemoteAudioMuted() && engine.isVideoEnabled());
        assertTrue(!engine.isFrontCamera() && engine.isTorchOn() && common.isSpeakerphoneEnabled());
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.getClientRole());
        assertEquals(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING, engine.getChannelProfile());
        assertEquals(0.8f, engine.getBeautyOptions().lighteningLevel, 0);
        assertEquals(0.5f, engine.getBeautyOptions().smoothnessLevel, 0);
        common.disableVideo();
        assertFalse(engine.isVideoEnabled());

        // clean is the voice helper's teardown. Like leaveChannel, it destroys the engine and
        // nulls the shared field.
        KlcOOOVoiceUtils.getInstance().clean();
        assertTrue(engine.isDestroyed());
        assertNull(common.mRtcEngine);
    }

    @Test
    public void theConfigHandedInIsWhatTheGettersAnswerAndTheBeautyKeyStaysOverdue() {
        KlcIGetLiveConfig config = new Config();
        KlcLiveConfigUtils.getInstance().initConfig(config);
        assertSame(config, KlcLiveConfigUtils.getInstance().getConfig());
        assertEquals("beauty-key", KlcLiveConfigUtils.getInstance().getBeautyKey());
        assertTrue(KlcLiveConfigUtils.getInstance().beautyKeyOverdue());
        // The wrapper answers with the wrapped config's values, so dp2px(20) gives 20 * 3 = 60
        // from Config.
        KlcIGetLiveConfigImpl impl = new KlcIGetLiveConfigImpl(config);
        assertEquals(3, impl.getDefaultBeautyLevel());
        assertEquals(4, impl.getDefaultBrightLevel());
        assertEquals(5, impl.getDefaultRednessLevel());
        assertEquals(60, impl.dp2px(20));

        // setLiveKey runs before init, so the engine is created with getLiveKey's "live-key" as
        // its app id. end() restores the default afterwards.
        KlcCommonLiveUtils.getInstance().setLiveKey();
        KlcOOOVoiceUtils.getInstance().init(context, handler);
        assertEquals("live-key", engine().getAppId());
    }

    @Test
    public void relayStatesAndEngineEventsReachTheListenersUntilRemoved() {
        List<String> relay = new ArrayList<>();
        KlcMultiLiveUtils.getInstance().init(context, handler);
        // The listener implements only the connecting and failure callbacks. The relay states here
        // are pushed by the engine directly, not by a join.
        KlcMultiLiveUtils.getInstance().setOnMediaRelayListener(new KlcOnMediaRelayListener() {
            public void onStateConnecting() {
                relay.add("connecting");
            }

            public void onStateFailure(int state) {
                relay.add("failure " + state);
            }
        });
        RtcEngine engine = engine();
        engine.reportMediaRelayState(Constants.RELAY_STATE_CONNECTING, 0);
        engine.reportMediaRelayState(Constants.RELAY_STATE_FAILURE, 5);
        assertEquals(0, KlcMultiLiveUtils.getInstance().linkMic("pk-9", 10001, "tok"));
        // linkMic joins "pk-9" before the volume report. The volume reaches the handler's events,
        // not the relay listener.
        engine.reportAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{new IRtcEngineEventHandler.AudioVolumeInfo(10001, 80)}, 90);
        assertEquals(List.of("connecting", "failure 5"), relay);
        assertEquals(List.of("volume 10001 90"), events);

        // Passing null detaches the listener, so the third connecting report adds nothing and
        // relay keeps its two entries.
        KlcMultiLiveUtils.getInstance().setOnMediaRelayListener(null);
        engine.reportMediaRelayState(Constants.RELAY_STATE_CONNECTING, 0);
        assertEquals(2, relay.size());
        KlcMultiLiveUtils.getInstance().clear();
        assertTrue(engine.isDestroyed());
    }

    @Test
    public void multiVoiceJoinsAsTheRoleGivenAndCleans() {
        KlcMultiVoiceUtils voice = KlcMultiVoiceUtils.getInstance();
        voice.init(context, handler);
        RtcEngine engine = engine();
        // startLiveSuccess joins channel 77 with the given role and uid, and the engine stores the
        // channel as "77". A second call for channel 78 while joined to 77 is answered with the
        // negated rejection code instead of 0.
        assertEquals(0, voice.startLiveSuccess(77, Constants.CLIENT_ROLE_BROADCASTER, 10002));
        assertEquals("77", engine.getChannel());
        assertEquals(10002, engine.getUid());
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.getClientRole());
        assertEquals(-Constants.ERR_JOIN_CHANNEL_REJECTED, voice.startLiveSuccess(78, Constants.CLIENT_ROLE_AUDIENCE, 10002));
        assertEquals(0, voice.muteLocalAudioStream(true));
        voice.clean();
        assertTrue(engine.isDestroyed());
        assertNull(engine());
    }

    @Test
    public void framesPassThroughWhileTheBeautyKeyIsOverdueAndASnapshotIsSaved() throws Exception {
        KlcTiPreprocessor pre = new KlcTiPreprocessor(context);
        int w = 64, h = 48;
        // NV21 needs w*h luma bytes plus half that again for the interleaved chroma: 64*48 = 3072,
        // so 4608 in total. Only the luma plane is filled, with 0..199 repeating, and the chroma
        // stays zero.
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int i = 0; i < w * h; i++) nv21[i] = (byte) (i % 200);
        VideoCaptureFrame frame = new VideoCaptureFrame(new VideoCaptureFormat(w, h, GLES20.GL_TEXTURE_2D - 1), 7, 90, nv21);
        File file = new File(context.getCacheDir(), "snap/shot.jpg");
        // The snapshot path is registered before the frame is processed. The file exists only
        // after onPreProcessFrame, so handling the frame is what writes it.
        KlcTiPreprocessor.saveSnapshot(file.getPath());

        // The preprocessor hands back the same frame object with its texture id 7 unchanged, and
        // the SDK manager counts no rendered frame.
        assertSame(frame, pre.onPreProcessFrame(frame, null));
        assertEquals(7, frame.textureId);
        assertEquals(0, TiSDKManager.getInstance().getRenderedFrames());
        assertTrue(file.length() > 0);
        Bitmap shot = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(shot);
    }

    /**
     * Gives a fixed answer for every config getter. getCameraVideoManager returns null, and dp2px
     * triples its input.
     */
    private static class Config implements KlcIGetLiveConfig {
        public long getUid() { return 10001; }
        public int getBeautySwitch() { return 1; }
        public String getBeautyKey() { return "beauty-key"; }
        public String getLiveKey() { return "live-key"; }
        public String getCdnKey() { return "cdn-key"; }
        public long getAnchorID() { return 10002; }
        public int getScreenWidth() { return 720; }
        public int getScreenHeight() { return 1280; }
        public int dp2px(int dpVal) { return dpVal * 3; }
        public int getVideoHeight() { return 960; }
        public CameraVideoManager getCameraVideoManager() { return null; }
        public int getDefaultBeautyLevel() { return 3; }
        public int getDefaultBrightLevel() { return 4; }
        public int getDefaultRednessLevel() { return 5; }
    }
}
