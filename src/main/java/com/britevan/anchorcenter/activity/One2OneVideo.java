/*
 * Plays the video whose address comes in the "videoUrl" extra in a VideoView, loops it once it is
 * prepared, and stops playback when the screen is destroyed.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.widget.VideoView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;

/**
 * 形象视频预览，播放 videoUrl
 */
public class One2OneVideo extends BaseActivity {

    private VideoView videoView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one2one_video;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频预览");
        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(getIntent().getStringExtra("videoUrl"));
        // Looping is set in the prepared callback because the MediaPlayer is only handed over
        // then. VideoView holds the start() request until preparation ends.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
