/*
 * Singleton that wraps an RtcEngine for multi-user video, covering co-hosting and PK. init creates
 * the engine behind a KlcOnCloudEventListenerImpl and publishes it into KlcCommonLiveUtils.
 * setOnMediaRelayListener routes relay states through that wrapper, linkMic joins a channel, and
 * the play methods bind new SurfaceViews to local or remote video. clear leaves the channel, drops
 * the shared reference, detaches the relay listener and destroys the engine. init must come before
 * the other calls, because they rely on cloudEventListener, mContext or mRtcEngine being set.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import cn.beauty.base.BaseBeautyVideoFilter;

import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;
import com.britevan.livecloud.base.KlcOnMediaRelayListener;
import com.britevan.livecloud.base.KlcOnMediaRelayListenerImpl;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

//各家多人视频SDK初始化和方法     用户连麦，主播PK
public class KlcMultiLiveUtils {
    private static volatile KlcMultiLiveUtils multiLiveUtils = null;
    /**
     * Used to create renderer views, so it must be set by init before either play method runs.
     */
    private Context mContext;
    private RtcEngine mRtcEngine;
    /**
     * Kept so a relay listener can be attached or removed after the engine exists.
     */
    private KlcOnCloudEventListenerImpl cloudEventListener;

    public static KlcMultiLiveUtils getInstance() {
        if (multiLiveUtils == null) {
            synchronized (KlcMultiLiveUtils.class) {
                if (multiLiveUtils == null) {
                    multiLiveUtils = new KlcMultiLiveUtils();
                }
            }
        }
        return multiLiveUtils;
    }


    public void init(Context mContext, IRtcEngineEventHandler handler) {
        this.mContext = mContext;
        // Assigned before the engine is created, so it stays set even when creation fails.
        cloudEventListener = new KlcOnCloudEventListenerImpl(handler);
        try {
            // liveAppid is read at this moment, so a later setLiveKey does not affect this engine.
            mRtcEngine = RtcEngine.create(mContext, KlcCommonLiveUtils.getInstance().liveAppid, cloudEventListener);
            KlcCommonLiveUtils.getInstance().mRtcEngine = mRtcEngine;
        } catch (Exception e) {
            // Any failure becomes an unchecked exception whose message carries the stack trace.
            // The wrapper listener stays assigned.
            throw new RuntimeException("声网 sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }


    /**
     * 设置转发监听
     */
    public void setOnMediaRelayListener(KlcOnMediaRelayListener klcOnMediaRelayListener) {
        // null removes the listener set before
        cloudEventListener.setOnMediaRelayListener(klcOnMediaRelayListener == null ? null
                : new KlcOnMediaRelayListenerImpl(klcOnMediaRelayListener));
    }
    /**
     * 高级美颜
     */
    public void addKitVideoFilter(BaseBeautyVideoFilter baseBeautyVideoFilter) {


    }
    /**
     * 进入视频
     */
    public void enableVideo() {
        // Uses mRtcEngine without a null check.
        mRtcEngine.enableVideo();
    }

    /**
     * Leaves the channel before destroying the engine. Clears the shared reference only if it
     * still holds this engine, then detaches the relay listener. RtcEngine.destroy runs even when
     * no engine was created here. Always returns 0.
     */
    public int clear() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            if (KlcCommonLiveUtils.getInstance().mRtcEngine == mRtcEngine) {
                KlcCommonLiveUtils.getInstance().mRtcEngine = null;
            }
            mRtcEngine = null;
        }
        if (cloudEventListener != null) {
            cloudEventListener.setOnMediaRelayListener(null);
        }
        RtcEngine.destroy();
        return 0;
    }

    /**
     * @param token
     */
    public int joinChannel(String token) {


        return 0;
    }

    /**
     * 主播连麦邀请
     *
     * @param roomType    连麦类型（1 游戏频道，2 连麦频道）
     */
    public void linkAudience(int roomType) {

    }

    /**
     * 关闭链接
     */
    public void destroyKit() {
        // Same teardown as clear.
        clear();
    }

    public void snapshotKit(String uid) {

    }

    public void muteKitAudioStream(boolean open) {

    }

    /**
     * 切换摄像头
     */
    public void switchKitCamera() {
        // Uses mRtcEngine without a null check.
        mRtcEngine.switchCamera();
    }

    /**
     * pk
     */
    public SurfaceView playKitLocalVideo() {
        // Same as playLocalVideo, so each call creates a new view.
        return playLocalVideo();
    }


    public void removeKitVideoFilter(BaseBeautyVideoFilter baseBeautyVideoFilter) {


    }

    /**
     * pk推流
     */
    public void startKitPush(String pkUrl) {


    }

    /**
     * 关闭pk推流接口
     */
    public void stopKitPush() {


    }

    /**
     * 结束连麦
     */
    public void stopLinkMic() {


    }

    /**
     * 主播连麦邀请
     *
     * @param channelName 房间名称
     */
    public int linkMic(String channelName, long uid, String token) {
        // The uid goes through a string to int, so values outside int range throw
        // NumberFormatException; for example, 3000000000 fails. The optional info is empty, and
        // the engine's result code is returned.
        return mRtcEngine.joinChannel(token, channelName, "", Integer.parseInt(uid + ""));
    }

    /**
     * @param token
     */
    public int startPush(long agoraUid, String token) {


        return 0;
    }

    public void setClientRole(int role) {
        // Passes the role constant straight to the engine.
        mRtcEngine.setClientRole(role);
    }

    public void setChannelProfile(int profile) {
        // Passes the profile constant straight to the engine.
        mRtcEngine.setChannelProfile(profile);
    }

    /**
     * pk
     */
    public SurfaceView playRemoteVideo(long uid) {
        // Each call creates a new SurfaceView that the caller must add to a layout. Hidden mode
        // fills the view, cropping as needed. The long uid narrows to int the same way as in
        // linkMic.
        SurfaceView surface = RtcEngine.CreateRendererView(mContext);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(uid + "")));
        return surface;
    }

    /**
     * 本地
     */
    public SurfaceView playLocalVideo() {
        SurfaceView surface = RtcEngine.CreateRendererView(mContext);
        // Uid 0 binds the canvas to the local camera.
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        return surface;
    }

    public void pkPush(int roomId) {

    }
}
