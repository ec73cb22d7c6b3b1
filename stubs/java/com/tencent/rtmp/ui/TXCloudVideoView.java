/* Stand-in for Tencent LiteAV's TXCloudVideoView (not served): the view a player renders into. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    /** The url of the stream shown in this view, or null when none is. */
    private String playing;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(String url) {
        playing = url;
    }

    public String getPlaying() {
        return playing;
    }
}
