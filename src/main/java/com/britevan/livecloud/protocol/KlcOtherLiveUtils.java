/*
 * Singleton for interactive video viewing. init creates an engine whose event handler overrides
 * nothing, enables video and publishes the engine into KlcCommonLiveUtils. setupLocalVideo and
 * setClientRole then act on that engine. Both need init first, since they use mContext and
 * mRtcEngine without checks.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

//各方视频互动观点SDK初始化和方法

public class KlcOtherLiveUtils {
    private static volatile KlcOtherLiveUtils otherLiveUtils = null;
    private Context mContext;
    private RtcEngine mRtcEngine;

    public static KlcOtherLiveUtils getInstance() {
        if (otherLiveUtils == null) {
            synchronized (KlcOtherLiveUtils.class) {
                if (otherLiveUtils == null) {
                    otherLiveUtils = new KlcOtherLiveUtils();
                }
            }
        }
        return otherLiveUtils;
    }


    /**
     * (观众)
     * @param mContext
     */
    public void init(Context mContext) {
        this.mContext = mContext;
        try {
            // The anonymous handler overrides no callbacks, so no engine event reaches any caller
            // of this class.
            mRtcEngine = RtcEngine.create(mContext, KlcCommonLiveUtils.getInstance().liveAppid, new IRtcEngineEventHandler() {
            });
            // Video is enabled before the engine is published, so an exception here leaves
            // KlcCommonLiveUtils unchanged.
            mRtcEngine.enableVideo();
            KlcCommonLiveUtils.getInstance().mRtcEngine = mRtcEngine;
        } catch (Exception e) {
            throw new RuntimeException("声网 sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * (主播)
     * 此方法设置本地视频显示信息。
     */
    public SurfaceView setupLocalVideo() {
        SurfaceView surface = RtcEngine.CreateRendererView(mContext);
        // Uid 0 binds the new view to the local camera. Each call creates a new SurfaceView.
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        return surface;
    }

    /**
     * (主播)
     * 切换主播与观众身份
     *
     * @param role 直播角色：主播（CLIENT_ROLE_BROADCASTER）、观众（CLIENT_ROLE_AUDIENCE）
     */
    public void setClientRole(int role) {
        // Takes the engine's integer role constant unchecked.
        mRtcEngine.setClientRole(role);
    }
}
