/*
 * Lazily created singleton that offers CDN playback, volume and stop entry points. Each method
 * takes its views, context or URL and returns without acting on them, so calls have no visible
 * effect.
 */
package com.britevan.livecloud.protocol;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

//CDN播放器初始化和播放
public class KlcCdnPlayUtils {
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile KlcCdnPlayUtils cdnPlayUtils = null;


    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads from both creating one.
     */
    public static KlcCdnPlayUtils getInstance() {
        if (cdnPlayUtils == null) {
            synchronized (KlcCdnPlayUtils.class) {
                if (cdnPlayUtils == null) {
                    cdnPlayUtils = new KlcCdnPlayUtils();
                }
            }
        }
        return cdnPlayUtils;
    }

    /**
     * 播放cdn视频
     */
    public void playCDNVideo(Context mContext, RelativeLayout mRePlay, ImageView cover, String url) {

    }

    /**
     * 试看播放cdn视频
     */
    public void playCDNVideo2(Context mContext, RelativeLayout mRePlay, ImageView cover, String url) {

    }


    /**
     * 设置音量
     */
    public void setVolume(float volume) {
    }

    public void clear() {
    }

    /**
     * 停止cdn 试看播放
     */
    public void stopCDNVideo2(ViewGroup relativeLayout) {
    }


    /**
     * 停止cdn播放
     */
    public void stopCDNVideo(ViewGroup relativeLayout) {
    }
}
