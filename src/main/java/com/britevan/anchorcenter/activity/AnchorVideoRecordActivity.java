package com.britevan.anchorcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBinding;
import com.britevan.anchorcenter.viewmodel.AnchorVideoRecordViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

public class AnchorVideoRecordActivity
        extends BaseMVVMActivity<ActivityAnchorVideoRecordBinding, AnchorVideoRecordViewModel> {

    //本地录制视频地址
    private String    recorderPath;
    // 录制的时长
    private long mDuration;
    private int  mMaxDuration;

    private TXVodPlayer mVodPlayer;
    private Dialog uploadDialog;//上传视频提交的Dialog
    public AnchorAuthVO mAnchorModel;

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
        // This keeps the display awake while recording or previewing without touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle("视频认证");
        // The configured value is multiplied by 1000, so a setting of 15 gives 15000.
        mMaxDuration = ConfigUtil.getIntValue(R.integer.AnchorVideoRecordTime) * 1000;
        initCameraRecord();
        initTxVideoView();
        initListener();
    }

    private void initTxVideoView() {
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(binding.txVideoView);
        mVodPlayer.setRenderMode(0);
        // Looping makes the recorded preview replay until it is re-recorded or the screen is left.
        mVodPlayer.setLoop(true);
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
                // The path is empty until a recording exists and is emptied again by reRecord(),
                // so a tap before then does nothing.
                if (!TextUtils.isEmpty(recorderPath)) {
                    //上传视频
                    uploadVideo();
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

    }

    // 重新录制
    private void reRecord() {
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
        uploadDialog = DialogLoadingUtil.loadingDialog(mContext);
        uploadDialog.show();
    }

    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The loading dialog is dismissed before the result is checked, so it closes on
                // failure as well as on success.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                ToastUtil.show(msg);
                // Only code 1 counts as success. The updated model goes back to the caller with
                // -1, which equals Activity.RESULT_OK. Any other code leaves the screen open and
                // only shows the message.
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(-1, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is resumed only while the preview is visible. After reRecord() hides it,
        // returning to the screen does not restart playback.
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and then nulled, so the null checks in the other callbacks skip it
        // after destruction.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
        super.onDestroy();
    }
}
