/*
 * Records microphone audio to an AAC file in the cache directory, with one button that toggles
 * recording. Starting sets up MediaRecorder and a one-second ticker that shows elapsed seconds.
 * Stopping halts both and promotes the file to voicePath only if MediaRecorder.stop succeeds. A
 * non-null mRecorder is the "recording" state that both buttons test.
 */
package com.britevan.anchorcenter.activity;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.util.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice clip with the microphone. "使用" returns it as "voicePath" (the file) and
 * "voiceTime" (long, whole seconds); back returns nothing.
 */
public class MyVoiceActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTime;
    private TextView tvRecord;
    private TextView tvConfirm;
    private MediaRecorder mRecorder;
    private String voicePath;
    /**
     * Path of the file being written. It is copied to voicePath only after a successful stop, so a
     * failed take never becomes returnable.
     */
    private String recordingPath;
    private long startTime;
    private long voiceTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms until removeCallbacks stops it. Example: 4 700 ms after
     * startTime it shows 4700 / 1000 = "4s", because integer division drops the fraction.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tvTime.setText((SystemClock.elapsedRealtime() - startTime) / 1000 + "s");
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_voice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("录制语音");
        tvTime = findViewById(R.id.tvTime);
        tvRecord = findViewById(R.id.tvRecord);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvRecord.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRecord) {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        } else if (v.getId() == R.id.tvConfirm) {
            // Blocks confirm while a take is still recording, or when no take has stopped
            // successfully.
            if (mRecorder != null || voicePath == null) {
                ToastUtil.show("请先录制语音");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("voicePath", voicePath);
            intent.putExtra("voiceTime", voiceTime);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void startRecord() {
        File file = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(file.getPath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            ToastUtil.show("录音启动失败");
            return;
        }
        // Cleared only after a successful start, so the previous take can no longer be returned
        // once a new one begins.
        voicePath = null;
        recordingPath = file.getPath();
        startTime = SystemClock.elapsedRealtime();
        tvRecord.setText("停止");
        tvTime.setText("0s");
        mHandler.post(mTick);
    }

    private void stopRecord() {
        mHandler.removeCallbacks(mTick);
        // Computed before stop(), so it is set even when stop fails. In that case voicePath stays
        // null and confirm refuses.
        voiceTime = (SystemClock.elapsedRealtime() - startTime) / 1000;
        try {
            mRecorder.stop();
            voicePath = recordingPath;
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded
            e.printStackTrace();
        }
        mRecorder.release();
        mRecorder = null;
        tvRecord.setText("重新录制");
        tvTime.setText(voiceTime + "s");
    }

    @Override
    protected void onDestroy() {
        // Removes the ticker so it cannot touch views after destroy, and releases a recorder that
        // is still running.
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
