/*
 * Singleton that wraps an RtcEngine for multi-user voice rooms and voice PK. init creates the
 * engine with audio enabled behind a KlcOnCloudEventListenerImpl and publishes it into
 * KlcCommonLiveUtils. startLiveSuccess and linkMic join channels, and clean tears everything down.
 * The engine methods use mRtcEngine without a check, so init must come first.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.util.Log;

import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

//各家多人语音SDK初始化和方法  语聊房，语音连线PK
public class KlcMultiVoiceUtils {
    private static volatile KlcMultiVoiceUtils multiVoiceUtils = null;
    private RtcEngine mRtcEngine;

    public static KlcMultiVoiceUtils getInstance() {
        if (multiVoiceUtils == null) {
            synchronized (KlcMultiVoiceUtils.class) {
                if (multiVoiceUtils == null) {
                    multiVoiceUtils = new KlcMultiVoiceUtils();
                }
            }
        }
        return multiVoiceUtils;
    }

    /**
     * @param mContext  上下文
     * @param mRtcEvent SDK接收事件类
     */
    public void init(Context mContext, IRtcEngineEventHandler mRtcEvent) {
        try {
            // The wrapper is not kept, so no relay listener can be attached to it afterwards.
            mRtcEngine = RtcEngine.create(mContext, KlcCommonLiveUtils.getInstance().liveAppid, new KlcOnCloudEventListenerImpl(mRtcEvent));
            // Audio is enabled before the engine is published, so an exception here leaves
            // KlcCommonLiveUtils unchanged.
            mRtcEngine.enableAudio();
            KlcCommonLiveUtils.getInstance().mRtcEngine = mRtcEngine;
        } catch (Exception e) {
            throw new RuntimeException("声网 sdk init fatal error\n" + Log.getStackTraceString(e));
        }

    }

    public void joinRoom(long uid) {

    }

    /**
     * 关闭麦克风
     */
    public int muteLocalAudioStream(boolean mute) {
        // Returns the engine's result code.
        return mRtcEngine.muteLocalAudioStream(mute);
    }

    public int startLiveSuccess(int channelId, int role, long uid) {
        mRtcEngine.setClientRole(role);
        // The role is set before joining. The token is null, and the channel name is the decimal
        // id, for example 1024 becomes "1024". A uid outside int range throws
        // NumberFormatException.
        return mRtcEngine.joinChannel(null, channelId + "", "Extra Optional Data", Integer.parseInt(uid + ""));
    }

    /**
     * @param token    房间token
     * @param uid      连麦人的uid
     * @param liveUuid 直播间id
     */
    public void linkMic(String token, long uid, String liveUuid) {
        // The engine's result code is discarded, so callers cannot tell whether the join
        // succeeded.
        mRtcEngine.joinChannel(token, liveUuid, "Extra Optional Data", Integer.parseInt(uid + ""));
    }

    /**
     * 关闭链接
     */
    public int clean() {
        // Clears the shared reference only if it still holds this engine. RtcEngine.destroy runs
        // even when no engine was created here. Always returns 0.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            if (KlcCommonLiveUtils.getInstance().mRtcEngine == mRtcEngine) {
                KlcCommonLiveUtils.getInstance().mRtcEngine = null;
            }
            mRtcEngine = null;
        }
        RtcEngine.destroy();
        return 0;
    }

    public int setClientRole(int role) {
        // Returns the engine's result code for the role change.
        return mRtcEngine.setClientRole(role);
    }


    public void setChannelProfile(int profile) {
        mRtcEngine.setChannelProfile(profile);
    }

    /**
     * 停止连麦
     */
    public void stopLinkMic(long uid) {

    }


}
