/*
 * Stand-in for Tencent LiteAV's TXVodPlayer (not served). It decodes nothing: it keeps the state of
 * one playback (url, playing, paused, loop, render mode, view) and reports the events a player
 * reports to its listener on the main thread: play begin and the first frame after startPlay
 * (at once with auto-play, else on the first resume), the end of a stream that does not loop, and a
 * network error for an empty url.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private boolean loop;
    private int renderMode;
    private String url;
    private boolean playing;
    private boolean begun;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (this.view != null && this.view != view) this.view.setPlaying(null);
        this.view = view;
        if (view != null && url != null) view.setPlaying(url);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    /** Starts a stream: 0 when started, -1 for an empty url. */
    public int startPlay(String playUrl) {
        stopPlay(false);
        if (TextUtils.isEmpty(playUrl)) {
            report(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, null);
            return -1;
        }
        url = playUrl;
        if (view != null) view.setPlaying(url);
        if (autoPlay) begin();
        return 0;
    }

    private void begin() {
        playing = true;
        begun = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, null);
    }

    /** Stops the stream; the view is cleared when asked. */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        if (view != null && clearLastFrame) view.setPlaying(null);
        url = null;
        playing = false;
        begun = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null) return;
        if (!begun) {
            begin();
        } else {
            playing = true;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return url;
    }

    /** The stream reached its end: it starts again when looping, else it stops. */
    public void onEnd() {
        if (url == null) return;
        if (loop) {
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        } else {
            playing = false;
            report(TXLiveConstants.PLAY_EVT_PLAY_END, null);
        }
    }

    private void report(int event, Bundle param) {
        final Bundle b = param == null ? new Bundle() : param;
        handler.post(() -> {
            if (listener != null) listener.onPlayEvent(TXVodPlayer.this, event, b);
        });
    }
}
