/*
 * Stand-in for the Agora RTC 3.x SDK (io.agora.rtc.RtcEngine), which is not served: one engine
 * per process, as the SDK has. It keeps the channel, token, role, profile, mute, audio, video,
 * beauty, encoder, canvas and mixing state that calls set, answers joinChannel / renewToken /
 * leaveChannel with the codes the engine gives (0, or minus an error of Constants), and reports
 * its handler's callbacks (join success, volume indication, token expiry, media relay state) when
 * the program drives them through the report* methods. No media flows.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {

    private static RtcEngine sEngine;
    private static int sNextUid = 1000;

    private final String appId;
    private IRtcEngineEventHandler handler;
    private boolean destroyed;

    private String channel;
    private String token;
    private int uid;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean speakerphone;
    private boolean torchOn;
    private boolean frontCamera = true;
    private boolean beautyOn;
    private BeautyOptions beautyOptions;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private String mixingFile;
    private boolean mixingPaused;
    private int mixingVolume = 100;

    private RtcEngine(String appId) {
        this.appId = appId;
    }

    /** Answers the process's engine, made on the first call; a later call takes the new handler. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngine.create: context and appId are needed");
        }
        if (sEngine == null) {
            sEngine = new RtcEngine(appId);
        }
        sEngine.handler = handler;
        return sEngine;
    }

    /** Ends the engine: it leaves its channel and answers every later call with not initialized. */
    public static synchronized void destroy() {
        if (sEngine != null) {
            sEngine.channel = null;
            sEngine.destroyed = true;
            sEngine = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The SDK raises onJoinChannelSuccess by itself once a join goes through; in this stub the
     * handler hears of a join only through reportJoinSuccess, and leaving raises no callback at
     * all.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        // Only an empty name and a length over 64 chars are refused here; the SDK also limits
        // which characters a channel name may hold.
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        this.channel = channelName;
        this.token = token;
        // With a uid of 0 the SDK assigns a uid of its own; this stub hands them out from 1000
        // upward, counted across every join in the process.
        this.uid = optionalUid != 0 ? optionalUid : sNextUid++;
        return 0;
    }

    public int leaveChannel() {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        channel = null;
        token = null;
        remoteCanvases.clear();
        return 0;
    }

    public int renewToken(String token) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (token == null || token.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        this.token = token;
        return 0;
    }

    public int enableAudio() {
        return set(() -> audioEnabled = true);
    }

    public int enableVideo() {
        return set(() -> videoEnabled = true);
    }

    public int disableVideo() {
        return set(() -> videoEnabled = false);
    }

    public int setChannelProfile(int profile) {
        return set(() -> channelProfile = profile);
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) return -Constants.ERR_INVALID_ARGUMENT;
        return set(() -> clientRole = role);
    }

    public int muteLocalAudioStream(boolean mute) {
        return set(() -> localAudioMuted = mute);
    }

    public int muteAllRemoteAudioStreams(boolean mute) {
        return set(() -> remoteAudioMuted = mute);
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return set(() -> {
            beautyOn = enabled;
            beautyOptions = options;
        });
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return set(() -> encoderConfiguration = config);
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return set(() -> localCanvas = canvas);
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return set(() -> remoteCanvases.put(canvas.uid, canvas));
    }

    public int switchCamera() {
        return set(() -> frontCamera = !frontCamera);
    }

    public int setCameraTorchOn(boolean isOn) {
        return set(() -> torchOn = isOn);
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return set(() -> speakerphone = enabled);
    }

    /**
     * The loopback, replace and cycle arguments are ignored here, while the SDK uses them for
     * local-only playback, for replacing the microphone and for the repeat count, and reports
     * mixing state changes to its handler, which this stub never does.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null || filePath.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        return set(() -> {
            mixingFile = filePath;
            mixingPaused = false;
        });
    }

    public int stopAudioMixing() {
        return set(() -> mixingFile = null);
    }

    public int pauseAudioMixing() {
        return set(() -> mixingPaused = mixingFile != null);
    }

    public int resumeAudioMixing() {
        return set(() -> mixingPaused = false);
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return -Constants.ERR_INVALID_ARGUMENT;
        return set(() -> mixingVolume = volume);
    }

    private int set(Runnable change) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        change.run();
        return 0;
    }

    // ---- events the program drives, reported to the handler as the engine would

    /** Reports the join of the channel joined last; false when not in a channel. */
    public boolean reportJoinSuccess(int elapsed) {
        if (destroyed || channel == null || handler == null) return false;
        handler.onJoinChannelSuccess(channel, uid, elapsed);
        return true;
    }

    public boolean reportAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        if (destroyed || channel == null || handler == null) return false;
        handler.onAudioVolumeIndication(speakers, totalVolume);
        return true;
    }

    /** Reports that the token in use is about to expire. */
    public boolean reportTokenPrivilegeWillExpire() {
        if (destroyed || channel == null || handler == null) return false;
        handler.onTokenPrivilegeWillExpire(token);
        return true;
    }

    public boolean reportMediaRelayState(int state, int code) {
        if (destroyed || handler == null) return false;
        handler.onChannelMediaRelayStateChanged(state, code);
        return true;
    }

    // ---- the state calls have set

    public boolean isDestroyed() {
        return destroyed;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public int getChannelProfile() {
        return channelProfile;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isBeautyOn() {
        return beautyOn;
    }

    public BeautyOptions getBeautyOptions() {
        return beautyOptions;
    }

    public VideoEncoderConfiguration getEncoderConfiguration() {
        return encoderConfiguration;
    }

    public VideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public VideoCanvas getRemoteCanvas(int uid) {
        return remoteCanvases.get(uid);
    }

    public String getMixingFile() {
        return mixingFile;
    }

    public boolean isMixingPaused() {
        return mixingPaused;
    }

    public int getMixingVolume() {
        return mixingVolume;
    }
}
