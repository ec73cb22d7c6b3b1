/*
 * Shared holder of the Agora app id and the active RtcEngine. Each Klc*Utils init reads liveAppid
 * to create its engine and stores that engine in mRtcEngine, and the methods here forward to it.
 * setLiveKey must run before those init methods for a configured key to take effect. Each
 * forwarding method uses mRtcEngine with no check, so calling one before an init, or after a
 * teardown has cleared it, throws NullPointerException.
 */
package com.britevan.livecloud.protocol;

import com.britevan.livecloud.config.KlcIGetLiveConfig;
import com.britevan.livecloud.config.KlcLiveConfigUtils;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;

public class KlcCommonLiveUtils {
    private static volatile KlcCommonLiveUtils commonLiveUtils = null;

    /**
     * Default value, kept unless setLiveKey finds a non-empty live key in the stored config.
     */
    public String liveAppid = "YOUR_AGORA_APP_ID";
    /**
     * Public and written by the other utils' init methods. Their teardown methods reset it to null
     * only while it still refers to their own engine.
     */
    public RtcEngine mRtcEngine;

    public static KlcCommonLiveUtils getInstance() {
        if (commonLiveUtils == null) {
            synchronized (KlcCommonLiveUtils.class) {
                if (commonLiveUtils == null) {
                    commonLiveUtils = new KlcCommonLiveUtils();
                }
            }
        }
        return commonLiveUtils;
    }

    /**
     * 初始化LiveSdk key
     */
    public void setLiveKey() {
        KlcIGetLiveConfig config = KlcLiveConfigUtils.getInstance().getConfig();
        // A missing config, a null key or an empty key all leave liveAppid unchanged. For example,
        // a key of "" keeps the default.
        if (config != null && config.getLiveKey() != null && config.getLiveKey().length() > 0) {
            liveAppid = config.getLiveKey();
        }
    }

    /**
     * 更新token
     */
    public int renewToken(String token) {
        // Returns the engine's result code unchanged.
        return mRtcEngine.renewToken(token);
    }

    /**
     * 开始播放背景音乐
     *
     * @param filePath
     */
    public void startBgm(String filePath) {
        // loopback false mixes the file into the sent stream so remote users hear it. replace
        // false keeps the microphone. cycle -1 loops the file until it is stopped.
        mRtcEngine.startAudioMixing(filePath, false, false, -1);
    }

    /**
     * 停止播放当前的音效文件
     */
    public void stopBgm() {
        mRtcEngine.stopAudioMixing();
    }

    /**
     * 暂停播放当前的音效文件
     */
    public void pauseBgm() {
        mRtcEngine.pauseAudioMixing();
    }


    /**
     * 恢复播放当前的音效文件
     */
    public void resumeBgm() {
        mRtcEngine.resumeAudioMixing();
    }

    /**
     * 调节本地播放的混音文件音量
     */
    public void adjustBgmVolume(int volume) {
        // The volume goes to the engine unchecked; no clamping is done here.
        mRtcEngine.adjustAudioMixingVolume(volume);
    }

    /**
     * 切换到视频直播
     */
    public void enableVideo() {
        mRtcEngine.enableVideo();
    }

    /**
     * 切换到语音聊天
     */
    public void disableVideo() {
        mRtcEngine.disableVideo();
    }

    /**
     * 关闭和开启本地音频
     *
     * @param mute
     */
    public void muteLocalAudioStream(boolean mute) {
        mRtcEngine.muteLocalAudioStream(mute);
    }

    /**
     * 关闭与开启所有远端音频输入
     *
     * @param mute
     */
    public void muteAllRemoteAudioStreams(boolean mute) {
        mRtcEngine.muteAllRemoteAudioStreams(mute);
    }

    /**
     * 设置美颜
     */
    public void setBeautyFaceStatus(boolean beautyState, float beautyLevel, float brightLevel, float rednessLevel) {
        // The constructor order is contrast, lightening, smoothness, redness, so brightLevel and
        // beautyLevel swap places relative to this method's parameters. Contrast is fixed at the
        // normal level.
        BeautyOptions beautyOptions = new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, brightLevel, beautyLevel, rednessLevel);
        // When beautyState is false the effect is switched off, although the options are still
        // built and passed.
        mRtcEngine.setBeautyEffectOptions(beautyState, beautyOptions);
    }

    /**
     * 切换前置/后置摄像头
     */
    public void switchCamera() {
        mRtcEngine.switchCamera();
    }

    /**
     * 打开或关闭闪光
     *
     * @param isOpen
     */
    public void setCameraTorchOn(boolean isOpen) {
        mRtcEngine.setCameraTorchOn(isOpen);
    }


    /**
     * 设置频道场景
     */
    public void setChannelProfile(int channelProfile) {
        // Takes the engine's integer profile constant as is.
        mRtcEngine.setChannelProfile(channelProfile);
    }

    /**
     * 设置直播场景下的用户角色
     */
    public void setClientRole(int role) {
        // Takes the engine's integer role constant as is.
        mRtcEngine.setClientRole(role);
    }


    /**
     * 检查扬声器是否已启用
     */
    public boolean isSpeakerphoneEnabled() {
        return mRtcEngine.isSpeakerphoneEnabled();
    }

    /**
     * 设置"来电音" 和 "语音通话" 的音频路由方式
     *
     * @param isOpen false为听筒，true为扬声器
     */
    public int setEnableSpeakerphone(boolean isOpen) {
        // Returns the engine's result code, not the new speaker state.
        return mRtcEngine.setEnableSpeakerphone(isOpen);
    }

}
