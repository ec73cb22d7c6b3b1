/*
 * Singleton for one-to-one voice calls. init creates the engine with the caller's handler, enables
 * audio, sets the communication profile and publishes the engine into KlcCommonLiveUtils.
 * startLiveSuccess then joins the channel by id, and clean tears everything down. init must come
 * first, because startLiveSuccess uses mRtcEngine without a check.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

//各家一对一语音SDK初始化和方法
public class KlcOOOVoiceUtils {
    private static volatile KlcOOOVoiceUtils oooVoiceUtils = null;
    private RtcEngine mRtcEngine;

    public static KlcOOOVoiceUtils getInstance() {
        if (oooVoiceUtils == null) {
            synchronized (KlcOOOVoiceUtils.class) {
                if (oooVoiceUtils == null) {
                    oooVoiceUtils = new KlcOOOVoiceUtils();
                }
            }
        }
        return oooVoiceUtils;
    }

    /**
     * @param mContext  上下文
     * @param mRtcEvent SDK接收事件类
     */
    public void init(Context mContext, IRtcEngineEventHandler mRtcEvent) {

        try {
            // The caller's handler is passed directly, with no relay wrapper.
            mRtcEngine = RtcEngine.create(mContext, KlcCommonLiveUtils.getInstance().liveAppid, mRtcEvent);
            mRtcEngine.enableAudio();
            //语音通信场景
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
            // Published only after audio and the profile are set, so a failure in either step
            // leaves the shared engine unchanged.
            KlcCommonLiveUtils.getInstance().mRtcEngine = mRtcEngine;
        } catch (Exception e) {
            // Any failure becomes an unchecked exception whose message carries the stack trace.
            throw new RuntimeException("声网 sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    //加入频道
    public int startLiveSuccess(long channelId, String token) {

        // Uid 0 lets the SDK assign one, which is reported through the event handler's join
        // callback. The method returns what joinChannel reports.
        return mRtcEngine.joinChannel(token, channelId + "", "Extra Optional Data", 0);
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

}
