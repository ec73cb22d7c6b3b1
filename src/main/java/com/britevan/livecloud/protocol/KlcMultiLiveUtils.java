package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import cn.beauty.base.BaseBeautyVideoFilter;

import com.britevan.livecloud.base.KlcOnCloudEventListenerImpl;
import com.britevan.livecloud.base.KlcOnMediaRelayListener;
import com.britevan.livecloud.base.KlcOnMediaRelayListenerImpl;

import io.agora.rtc.IRtcEngineEventHandler;

//各家多人视频SDK初始化和方法     用户连麦，主播PK
public class KlcMultiLiveUtils {
    /**
     * volatile so getInstance's double-checked locking publishes a fully built singleton to other
     * threads.
     */
    private static volatile KlcMultiLiveUtils multiLiveUtils = null;
    private Context mContext;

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
        // The singleton keeps this context for the life of the process, so passing an Activity
        // keeps that Activity reachable; the application context avoids that.
        this.mContext = mContext;
        new KlcOnCloudEventListenerImpl(handler);
    }


    /**
     * 设置转发监听
     */
    public void setOnMediaRelayListener(KlcOnMediaRelayListener klcOnMediaRelayListener) {
        new KlcOnMediaRelayListenerImpl(klcOnMediaRelayListener);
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

    }

    public int clear() {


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

    }

    public void snapshotKit(String uid) {

    }

    public void muteKitAudioStream(boolean open) {

    }

    /**
     * 切换摄像头
     */
    public void switchKitCamera() {

    }

    /**
     * pk
     */
    public SurfaceView playKitLocalVideo() {

        return null;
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


        return 0;
    }

    /**
     * @param token
     */
    public int startPush(long agoreUid, String token) {


        return 0;
    }

    public void setClientRole(int role) {

    }

    public void setChannelProfile(int profile) {

    }

    /**
     * pk
     */
    public SurfaceView playRemoteVideo(long uid) {

        return null;
    }

    /**
     * 本地
     */
    public SurfaceView playLocalVideo() {

        return null;
    }

    public void pkPush(int roomId) {

    }
}
