package com.britevan.livecloud.protocol;

import android.content.Context;

import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;

import io.agora.rtc.IRtcEngineEventHandler;

//各家多人语音SDK初始化和方法  语聊房，语音连线PK
public class KlcMultiVoiceUtils {
    /**
     * volatile so getInstance's double-checked locking publishes a fully built singleton to other
     * threads.
     */
    private static volatile KlcMultiVoiceUtils multiVoiceUtils = null;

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

        new KlcOnCloudEventListenerImpl(mRtcEvent);

    }

    public void joinRoom(long uid) {

    }

    /**
     * 关闭麦克风
     */
    public int muteLocalAudioStream(boolean stats) {

        return 0;
    }

    public int startLiveSuccess(int channelId, int role, long uid) {

        return 0;
    }

    /**
     * @param token    房间token
     * @param uid      连麦人的uid
     * @param liveUuid 直播间id
     */
    public void linkMic(String token, long uid, String liveUuid) {

    }

    /**
     * 关闭链接
     */
    public int clean() {

        return 0;
    }

    public int setClientRole(int role) {

        return 0;
    }


    public void setChannelProfile(int profile) {

    }

    /**
     * 停止连麦
     */
    public void stopLinkMic(long uid) {

    }


}
