/*
 * Singleton for one-to-one video calls. init creates the engine with the caller's handler, applies
 * the video setup and publishes the engine into KlcCommonLiveUtils. startPush joins the channel,
 * and the setup methods bind new SurfaceViews to local or remote video. leaveChannel tears
 * everything down. init must run first, because the other methods use context and mRtcEngine
 * without checks.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.britevan.livecloud.config.Constants;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

//各家一对一本视频SDK初始化和方法
public class KlcOOOLiveUtils {
    private static volatile KlcOOOLiveUtils oooLiveUtils = null;

    /**
     * Used by both setup methods to create renderer views.
     */
    private Context context;
    private RtcEngine mRtcEngine;

    /**
     * Hold the most recent canvases; each setup call replaces them.
     */
    private VideoCanvas mLocalVideo;
    private VideoCanvas mRemoteVideo;

    public static KlcOOOLiveUtils getInstance() {
        if (oooLiveUtils == null) {
            synchronized (KlcOOOLiveUtils.class) {
                if (oooLiveUtils == null) {
                    oooLiveUtils = new KlcOOOLiveUtils();
                }
            }
        }
        return oooLiveUtils;
    }

    /**
     * @param mContext  上下文
     * @param mRtcEvent SDK接收事件类
     */
    public void init(Context mContext, IRtcEngineEventHandler mRtcEvent) {
        this.context = mContext;
        try {
            // The caller's handler is passed directly, with no wrapper, so relay states do not
            // reach any relay listener here.
            mRtcEngine = RtcEngine.create(mContext, KlcCommonLiveUtils.getInstance().liveAppid, mRtcEvent);
            // Runs before the engine is published, so if setup throws, KlcCommonLiveUtils keeps
            // its previous engine.
            setupVideoConfig();

            KlcCommonLiveUtils.getInstance().mRtcEngine = mRtcEngine;
        } catch (Exception e) {
            throw new RuntimeException("声网 sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * 初始化配置
     */
    private void setupVideoConfig() {
        mRtcEngine.enableVideo();

        // Beauty is switched on with the package's default options as soon as the engine is
        // created.
        mRtcEngine.setBeautyEffectOptions(true, Constants.DEFAULT_BEAUTY_OPTIONS);

        // 960x720 at 15 fps in fixed portrait. A bitrate of 0 leaves the bitrate choice to the
        // engine's standard setting.
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_960x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        // Uses the same mirror entry as the local canvas, so the encoder and the local preview
        // share one mirroring setting.
        configuration.mirrorMode = Constants.VIDEO_MIRROR_MODES[1];
        mRtcEngine.setVideoEncoderConfiguration(configuration);
    }

    /**
     * 加入频道
     *
     * @param token
     */
    public int startPush(long channelId, long agoraUid, String token) {
        // The channel name is the decimal id, for example 12345 becomes "12345". A uid outside int
        // range throws NumberFormatException. Returns the engine's result code.
        return mRtcEngine.joinChannel(token, channelId + "", "预留参数", Integer.parseInt(agoraUid + ""));
    }

    /**
     * 关闭链接
     */
    public int leaveChannel() {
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

    /**
     * 此方法设置本地视频显示事件。
     */
    public SurfaceView setupLocalVideo() {
        SurfaceView surface = RtcEngine.CreateRendererView(context);
        // Uid 0 binds the canvas to the local camera.
        mLocalVideo = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0, Constants.VIDEO_MIRROR_MODES[1]);
        mRtcEngine.setupLocalVideo(mLocalVideo);
        return surface;
    }

    /**
     * 此方法设置远端模式视频显示信息。
     */
    public SurfaceView setupRemoteVideo(long uid) {
        SurfaceView surface = RtcEngine.CreateRendererView(context);
        // Each call creates a new view. The long uid narrows to int through a string, so a uid
        // outside int range throws NumberFormatException.
        mRemoteVideo = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(uid + ""));
        mRtcEngine.setupRemoteVideo(mRemoteVideo);
        return surface;
    }
}
