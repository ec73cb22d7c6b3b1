/*
 * Records a short video from the camera and microphone into a fixed cache file, plays it back in a
 * loop, then uploads it and submits it with the anchor model. One button walks through three
 * states kept in two fields: with no recorder and an empty recorderPath a tap starts recording,
 * while mRecorder is non-null a tap stops it, and once recorderPath is set a tap uploads. A
 * main-thread Handler runs a 100 ms tick that drives the progress bar and time label and ends the
 * recording at mMaxDuration. Uploading chains three async calls: deleteByKey returns a token,
 * UploadUtil uploads the file with it, and authUpdate sends the model with the new URL.
 */
package com.britevan.anchorcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBinding;
import com.britevan.anchorcenter.viewmodel.AnchorVideoRecordViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.upload.UploadUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.io.File;

public class AnchorVideoRecordActivity
        extends BaseMVVMActivity<ActivityAnchorVideoRecordBinding, AnchorVideoRecordViewModel> {

    //本地录制视频地址
    private String    recorderPath;
    // 录制的时长
    private long mDuration;
    /**
     * Maximum length in milliseconds, set in initData; both the tick and the recorder's own limit
     * use it.
     */
    private int  mMaxDuration;

    /**
     * Loop player for the finished recording; created once in initTxVideoView and stopped and
     * dropped in onDestroy.
     */
    private TXVodPlayer mVodPlayer;
    private Dialog uploadDialog;//上传视频提交的Dialog
    /**
     * uploadVideo and authUpdate both dereference this model, so it has to be assigned before an
     * upload starts.
     */
    public AnchorAuthVO mAnchorModel;
    //录制中的录像机及其输出文件
    private MediaRecorder mRecorder;
    /**
     * Every take writes to this same path, so a new recording overwrites the previous file.
     */
    private String mOutputPath;
    /**
     * Bound to the main looper so the tick's view updates run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // Advances the time and progress every 100 ms and stops at the maximum duration.
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mDuration += 100;
            // Multiplying before dividing keeps the percent whole; with a 15000 ms limit, 4500 ms
            // gives 4500*100/15000 = 30, and the label shows 4500/1000 = 4s.
            binding.dynamicProgressView.setProgress((int) (mDuration * 100 / mMaxDuration));
            binding.tvTime.setText(mDuration / 1000 + "s");
            // Reaching the limit stops the recording and the tick is not posted again, so it ends
            // by itself.
            if (mDuration >= mMaxDuration) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_video_record;
    }
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        // Keeps the screen awake while recording and replaying.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle("视频认证");
        // The configured value is in seconds; for example 15 becomes 15000 ms.
        mMaxDuration = ConfigUtil.getIntValue(R.integer.AnchorVideoRecordTime) * 1000;
        // The output path and the player must exist before the first tap, since startRecord and
        // stopRecord use them.
        initCameraRecord();
        initTxVideoView();
        initListener();
    }

    private void initTxVideoView() {
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(binding.txVideoView);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mVodPlayer.setLoop(true);
        // Player events are ignored; playback state is driven only by the lifecycle methods.
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
    }

    private void initListener() {
        binding.viewStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {//重复点击过滤
                    return;
                }
                // The path is empty until a recording exists and is emptied again by reRecord();
                // until then a tap starts the recording and a second tap ends it early.
                if (!TextUtils.isEmpty(recorderPath)) {
                    //上传视频
                    uploadVideo();
                } else if (mRecorder == null) {
                    startRecord();
                } else {
                    stopRecord();
                }
            }
        });
        binding.tvReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//重复点击过滤
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                reRecord();
            }
        });
    }

    private void initCameraRecord() {
        mOutputPath = new File(getCacheDir(), "anchor_auth_video.mp4").getAbsolutePath();
    }

    // 开始录制：前置摄像头与麦克风录到 mOutputPath
    private void startRecord() {
        // A fresh recorder is made for each take because a released one can't be reused.
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // The recorder also stops writing at this limit, matching the tick's cutoff.
            mRecorder.setMaxDuration(mMaxDuration);
            mRecorder.setOutputFile(mOutputPath);
            // MediaRecorder needs sources, then format, then encoders and output before prepare;
            // the preview goes to the svRecordPreview surface.
            mRecorder.setPreviewDisplay(((SurfaceView) findViewById(R.id.svRecordPreview)).getHolder().getSurface());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // Releasing and nulling returns the button to its start state, so the next tap tries
            // again.
            mRecorder.release();
            mRecorder = null;
            ToastUtil.show("无法录制视频");
            return;
        }
        // The counter and tick start only after start() succeeded.
        mDuration = 0;
        binding.tvTime.setText("0s");
        mHandler.postDelayed(mTick, 100);
    }

    // 结束录制：记下录像文件并循环回放
    private void stopRecord() {
        // The tick is removed first so it can't fire again after the recorder is nulled.
        mHandler.removeCallbacks(mTick);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // a recording stopped before any frame was written has no file
        }
        mRecorder.release();
        mRecorder = null;
        // The path is set whether or not stop() threw, which switches the button to upload.
        recorderPath = mOutputPath;
        binding.tvTime.setText("上传");
        binding.tvReRecord.setVisibility(View.VISIBLE);
        binding.txVideoView.setVisibility(View.VISIBLE);
        // Plays the local file; setLoop(true) from initTxVideoView repeats it.
        mVodPlayer.startPlay(recorderPath);
    }

    // 重新录制
    private void reRecord() {
        // An empty path sends the next button tap back to startRecord; the cached file stays and
        // is overwritten.
        recorderPath = "";
        mDuration = 0;
        binding.viewStartRecord.setBackgroundResource(R.drawable.bg_dynamic_make_confirm);
        binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvTime.setText("开始");
        binding.dynamicProgressView.setProgress(0);
        binding.tvReRecord.setVisibility(View.GONE);
        binding.txVideoView.setVisibility(View.GONE);
        if(mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
    }

    // 开始上传视频
    private void uploadVideo() {
        // Kept in a field so the nested callbacks and authUpdate can dismiss it.
        uploadDialog = DialogLoadingUtil.loadingDialog(mContext);
        uploadDialog.show();
        // The old video's key is deleted first; the reply carries the upload token.
        HttpCloudConfig.deleteByKey(mAnchorModel.video, new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString info) {
                // Only code 1 with a reply body continues; info.value is the token handed to the
                // uploader.
                if (code != 1 || info == null) {
                    uploadDialog.dismiss();
                    ToastUtil.show("上传失败");
                    return;
                }
                UploadUtil.getInstance().upload(new File(recorderPath), info.value, new CallbackInter() {
                    @Override
                    public void onSuccess(String url) {
                        // An empty URL counts as a failure, so the model is never submitted
                        // without a video address.
                        if (TextUtils.isEmpty(url)) {
                            uploadDialog.dismiss();
                            ToastUtil.show("上传失败");
                        } else {
                            // The model is updated before authUpdate so the server receives the
                            // new URL.
                            mAnchorModel.video = url;
                            authUpdate();
                        }
                    }

                    @Override
                    public void onFailure() {
                        uploadDialog.dismiss();
                        ToastUtil.show("上传失败");
                    }
                });
            }
        });
    }

    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The dialog is dismissed on every reply, success or not, before the message is
                // shown.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                ToastUtil.show(msg);
                // Only code 1 counts as success, and the updated model goes back to the caller. Any
                // other code leaves the screen open and only shows the message.
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only when the player view is shown, which happens only after a
        // recording exists.
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        // Pauses the loop so it does not play in the background.
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped first, then the tick removed, then any recorder still running is
        // released without stop().
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
        // Without this a pending tick could update views after the screen is gone.
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
