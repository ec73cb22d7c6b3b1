/*
 * Lets a user answer a received question with a voice recording before a deadline given by the
 * server. initData shows the question text and starts a countdown from question.leaveSecondNum;
 * when it runs out, the overtime API is called and the screen closes after a notice. The record
 * button opens a recorder screen for a result carrying a local file path and a length in seconds,
 * and that recording can be replayed through a MediaPlayer built on first use. Publishing checks
 * the length, obtains an upload key, uploads the file, stores the returned URL and then sends the
 * reply. A rejected reply asks the server to delete that URL, and a successful one posts a
 * MeReplyEvent and closes the screen.
 */
package com.britevan.videocommon.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.event.MeReplyEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.upload.UploadUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.libuser.entity.CfgQuestion;
import com.britevan.libuser.entity.QuestionDoDetail;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.aop.SingleClick;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.databinding.ActivityQuestionsReplyBinding;
import com.britevan.videocommon.viewmodel.QuestionsPublishViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionReplyActivity extends BaseMVVMActivity<ActivityQuestionsReplyBinding, QuestionsPublishViewModel> implements View.OnClickListener {

    /**
     * Request code for the recorder screen; onActivityResult reads the voice extras only for this
     * code together with RESULT_OK.
     */
    public static int TACK_RECORD = 10000;

    private Dialog mLoading;

    /**
     * Bounds in seconds, both inclusive in publishVoice: 5 and 300 pass, while 4 and 301 are
     * rejected with a toast.
     */
    public static final int MIN_VOICETIME = 5;
    public static final int MAX_VOICETIME = 300;
    /**
     * Recording length in seconds from the recorder result; it stays 0 if that extra is missing,
     * which publishVoice rejects as too short.
     */
    public long voiceTime;
    /**
     * Local path of the latest recording, used both as the MediaPlayer data source and as the file
     * to upload; re-recording overwrites it.
     */
    public String voiceUrl;

    ProcessResultUtil mProcessResultUtil;

    /**
     * initData and publishVoiceing read this without a null check, so it must arrive as the launch
     * intent's "beans" extra.
     */
    public QuestionDoDetail question;
    /**
     * Taken from the "position" extra and sent back unchanged in the MeReplyEvent after a
     * successful reply.
     */
    public int position;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_questions_reply;
    }

    @Override
    public void initData() {
        mProcessResultUtil = new ProcessResultUtil(this);
        binding.tvTrendPublish.setOnClickListener(this);
        binding.ivVoiceAdd.setOnClickListener(this);
        binding.layoutVoicePlay.setOnClickListener(this);
        binding.tvVoiceReRecord.setOnClickListener(this);
        // Created once here; publishVoice shows it, and every end of the key, upload and reply
        // chain dismisses it.
        mLoading = DialogLoadingUtil.loadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "提交中");

        binding.tvcontent.setText(question.content);
        // The countdown starts as soon as the screen is set up, so time spent recording counts
        // against the deadline.
        startCountDownTimer(question.leaveSecondNum, question.id);
    }

    private CountDownTimer timer;

    /**
     * Counts down leaveSecond seconds in one-second ticks: for leaveSecond = 90 the timer runs
     * 90000 ms, and onTick fires about once a second with the milliseconds left. Only the latest
     * timer is kept in the field that onDestroy cancels.
     */
    public void startCountDownTimer(long leaveSecond, long questionId) {
        this.timer = new CountDownTimer(leaveSecond * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {


                // The label is redrawn on each tick from the remaining milliseconds rather than
                // from a separately kept counter.
                binding.tvDownTimer.setText(StringUtil.getDurationText(millisUntilFinished));

            }

            @Override
            public void onFinish() {
                // 倒计时结束后的操作
                timer.cancel();
                // The overtime call's result is ignored; the notice below is shown whatever the
                // server answers, and confirming it closes the screen.
                exeQuestionDoOvertime(questionId);

                DialogKnowUtil.showKnowDialog(mContext, "解答超时，已自动放弃", new DialogKnowUtil.DialogKnowCallback() {
                    @Override
                    public void onConfirmClick() {
                        finish();
                    }
                });
            }
        };


        timer.start();
    }

    /**
     * Reports that the deadline passed; the empty callback means neither success nor failure
     * changes the screen.
     */
    private void exeQuestionDoOvertime(long questionId) {
        HttpApiAppSvip.exeQuestionDoOvertime(questionId, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {

            }
        });
    }

    /**
     * Back does not close the screen directly: only confirming the dialog finishes it, and
     * cancelling leaves the recording and countdown as they are.
     */
    @Override
    public void onBackPressed() {
        DialogTipUtil.showDialog(mContext, "是否放弃提交此条信息", "", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });

    }

    /**
     * The toolbar back button gets the same confirmation as the hardware back key.
     */
    @Override
    public void backClick(View view) {
        DialogTipUtil.showDialog(mContext, "是否放弃提交此条信息", "", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left after replying or giving up no longer counts down to the overtime call.
        if (timer != null) {
            timer.cancel();
        }
        // Frees the player that playVoice builds on first use; the field is not cleared
        // afterwards.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTrendPublish) {//点击发布
            publishVoice();
        }

        if (v.getId() == R.id.ivVoiceAdd || v.getId() == R.id.tvVoiceReRecord) {//录制语音
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.RECORD_AUDIO},
                    new Runnable() {
                        @Override
                        public void run() {
                            // The route is resolved into an explicit Intent so that the recorder
                            // can be started with startActivityForResult and TACK_RECORD.
                            // LogisticsCenter.completion fills in the postcard's destination class
                            // before it is read.
                            Postcard postcard = ARouter.getInstance().build("/KlcAnchorCenter/MyVoiceActivity");
                            LogisticsCenter.completion(postcard);
                            Intent intent = new Intent(QuestionReplyActivity.this, postcard.getDestination());
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, TACK_RECORD);
                        }
                    });
        }
        if (v.getId() == R.id.layoutVoicePlay) {
            // isVoicePlay turns true only in onPrepared, so a tap during asynchronous preparation
            // calls playVoice again, which resets the player and prepares it anew.
            if (isVoicePlay) {
                stopVoice();
            } else {
                playVoice(voiceUrl);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TACK_RECORD) {
                // voiceTime falls back to 0 when absent. The add button is then swapped for the
                // playback row, which shows the length, for example "42s".
                voiceUrl = data.getStringExtra("voicePath");
                voiceTime = data.getLongExtra("voiceTime", 0);
                binding.ivVoiceAdd.setVisibility(View.GONE);
                binding.layoutVoice.setVisibility(View.VISIBLE);
                binding.tvVoiceTime.setText(voiceTime + "s");


            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the foreground, and onResume does not restart it.
        if (isVoicePlay) {
            stopVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void publishVoice() {
        // Checks run in order (missing file, too long, too short); the first one that fails shows
        // its toast, and nothing is uploaded.
        if (TextUtils.isEmpty(voiceUrl)) {
            ToastUtil.show("音频不能为空");
            return;
        }
        if (voiceTime > MAX_VOICETIME) {
            ToastUtil.show("音频不能长于" + MAX_VOICETIME + "s");
            return;
        }
        if (voiceTime < MIN_VOICETIME) {
            ToastUtil.show("音频不能小于" + MIN_VOICETIME + "s");
            return;
        }

        mLoading.show();
        final File voicePathFile = new File(voiceUrl);
        // Only code 1 with a body counts as success, and its value becomes the key the file is
        // uploaded under.
        HttpCloudConfig.deleteByKey("", new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString data) {
                if (code == 1 && data != null) {
                    String key = data.value;
                    UploadUtil.getInstance().upload(voicePathFile, key, new CallbackInter() {
                        @Override
                        public void onSuccess(String fileUrl) {
                            // The reply's answer closes the loading dialog, so no second publish
                            // goes out meanwhile.
                            if (TextUtils.isEmpty(fileUrl) && mLoading != null && mLoading.isShowing()) {
                                mLoading.dismiss();
                            }
                            if (!TextUtils.isEmpty(fileUrl)) {
                                // The URL must be stored before publishVoiceing, which reads it
                                // from uploadedVoiceUrl and returns early if it is empty.
                                setUploadedVoiceUrl(fileUrl);
                                publishVoiceing();
                                // Sends setDeleteAfterDays with 90 for the uploaded URL; the
                                // result is ignored, and this call runs alongside the reply just
                                // sent.
                                HttpCloudConfig.setDeleteAfterDays(fileUrl, 90, new HttpApiCallBack<SingleString>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, SingleString data) {

                                    }
                                });
                            } else {
                                ToastUtil.show("上传失败");
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (mLoading != null && mLoading.isShowing()) {
                                mLoading.dismiss();
                            }
                            ToastUtil.show("上传失败");
                        }
                    });
                } else {
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                    }
                    ToastUtil.show("上传失败");
                }
            }
        });

    }

    /**
     * Sends the question's id, uid, coin and questionid together with the uploaded URL and
     * voiceTime, and does nothing if no URL has been stored yet.
     */
    private void publishVoiceing() {
        if (TextUtils.isEmpty(uploadedVoiceUrl)) {
            return;
        }
        // Held in a local so that the failure branch deletes exactly the URL this reply sent.
        final String key = uploadedVoiceUrl;
        HttpApiAppSvip.replyQuestion(question.id, question.uid, question.coin, key, voiceTime, question.questionid, new HttpApiCallBack<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                mLoading.dismiss();
                if (code == 1) {
                    ToastUtil.show(msg);
                    MeReplyEvent meReplyEvent = new MeReplyEvent();
                    meReplyEvent.position = position;
                    // Subscribers receive the list position given at launch; the screen then
                    // closes.
                    EventBus.getDefault().post(meReplyEvent);
                    finish();
                } else {
                    // On a rejected reply the uploaded file is deleted by its URL and the screen
                    // stays open, so publishing again uploads a new copy.
                    HttpCloudConfig.deleteByKey(key, new HttpApiCallBack<SingleString>() {
                        @Override
                        public void onHttpRet(int code, String msg, SingleString data) {
                        }
                    });
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private boolean isVoicePlay;
    private MediaPlayer mMediaPlayer;
    private AnimationDrawable mVoicePlayAnimation;//播放语音

    /**
     * The player and both listeners are built on the first call only; every call then resets the
     * player, so each play starts the given path from the beginning.
     */
    private void playVoice(String voicePath) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    isVoicePlay = true;
                    if (mVoicePlayAnimation == null) {
                        mVoicePlayAnimation = new AnimationDrawable();
                        mVoicePlayAnimation.setOneShot(false);
                        // Three frames of 250 ms each loop until stopped, so one cycle lasts 750
                        // ms; the animation is built once and reused on later plays.
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);
                    }
                    binding.ivVoicePlay.setImageDrawable(mVoicePlayAnimation);
                    mVoicePlayAnimation.start();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isVoicePlay = false;
                    if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning())
                        mVoicePlayAnimation.stop();
                    // Restores the static icon, which is also the last animation frame.
                    binding.ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
                }
            });

        }
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(voicePath);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the flag so that the next tap plays again; the player is kept and gets reset in
     * playVoice before its next source.
     */
    private void stopVoice() {
        isVoicePlay = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning())
            mVoicePlayAnimation.stop();
        binding.ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
    }


    /**
     * URL from the last successful upload; it starts empty, which publishVoiceing treats as
     * nothing to publish.
     */
    private String uploadedVoiceUrl = "";

    /**
     * Empty input leaves the stored URL unchanged, and the stored value is returned in either
     * case.
     */
    private String setUploadedVoiceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return uploadedVoiceUrl;
        }
        uploadedVoiceUrl = url;
        return uploadedVoiceUrl;
    }

    private void getCfgQuestion() {
        HttpApiAppSvip.getCfgQuestion(new HttpApiCallBackArr<CfgQuestion>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgQuestion> data) {
                if (code == 1 && data != null) {

                } else {
                    ToastUtil.show(msg);
                }
            }
        });

    }

    private void reply(long id) {


    }
}
