/*
 * Lets the user manage the settings for paid one-to-one calls: poster images, one voice clip and
 * one video with a cover frame. On start it fetches the saved config and fills the image grid, the
 * voice row and the video tile. Each change runs the same chain: delete the old stored key with
 * HttpCloudConfig.deleteByKey, use the reply's model.value as the upload token for UploadUtil,
 * then save everything through setPayCallOneVsOne. imgUrl, videoUrl, videoImg, voiceUrl and
 * voiceTime hold the current saved state, and every save sends all five, so each must be current
 * before any save. One loading dialog is shared by all operations.
 */
package com.britevan.anchorcenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.CallSettingImageAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.upload.UploadUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.PictureLocalUtil;
import com.britevan.videocommon.utlis.ProcessImageUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own click listener; onClick dispatches on view ID. Picker and recorder
 * results come back through onActivityResult.
 */
public class CallSettingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult; onActivityResult routes a voice result to
     * uploadRecord and a video result to publishVideoImage.
     */
    public static int TACK_RECORD = 10000;//录音
    public static int TACK_VIDEO = 10001; //视频
    /**
     * Duration bounds in milliseconds, checked in publishVideoImage against the picker's
     * videoDuration extra. Both ends are inclusive: 5000 and 60000 pass, 4999 and 60001 are
     * rejected.
     */
    public static final int MIN_DURATION = 5 * 1000;
    public static final int MAX_DURATION = 60 * 1000;


    //录音
    private RelativeLayout layoutVoice;
    /**
     * Voice row views. Once a voice clip exists, layoutVoice is shown and ivVoiceAdd is hidden;
     * deletion swaps them back.
     */
    private LinearLayout layoutVoicePlay;
    private ImageView ivVoicePlay;
    private TextView tvVoiceTime;
    private TextView tvVoiceReRecord;
    private ImageView ivVoiceDelete;
    private ImageView ivVoiceAdd;

    /**
     * Created on the first playVoice and reused for later plays through reset(); released in
     * onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Built once in onPrepared and reused for every later play.
     */
    private AnimationDrawable mVoicePlayAnimation;
    /**
     * True from onPrepared until completion or stopVoice. onClick uses it to choose between play
     * and stop, and onPause uses it to stop playback.
     */
    private boolean isVoicePlay;
    /**
     * Stored URL of the saved voice clip; it is also the key deleted before a new clip is
     * uploaded.
     */
    private String voiceUrl;
    /**
     * Length of the saved clip, sent with every save and shown with an "s" suffix.
     */
    private long voiceTime;
    //视频
    private String videoUrl;
    /**
     * Video tile showing the cover frame; tapping its parent opens the video dialog.
     */
    ImageView ivChatVideo;
    /**
     * Shown only while a video is saved.
     */
    ImageView ivVideoPlay;



    /**
     * Three-column grid of poster images. While fewer than two images are shown, an empty string
     * at the end acts as the add slot.
     */
    private RecyclerView rvImages;
    private CallSettingImageAdapter callSettingImageAdapter;
    /**
     * Gets images from the camera or the album and hands them to the ImageResultCallback set in
     * initListener.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * Comma-joined URLs of the saved poster images, sent as the image part of every video and
     * voice save.
     */
    private String imgUrl;
    /**
     * Accumulator for one upload batch: appendPortrait adds each uploaded URL followed by a comma.
     */
    private String portrait = "";   //合并到一起的头像
    /**
     * Number of successful uploads in the current batch; compared with batchSize to decide when to
     * emit.
     */
    private int portraitNum = 0; //多张上传头像加1
    private int batchSize = 0;
    /**
     * Grid position being replaced, or -1 when the add slot was tapped; read by upImage to choose
     * between replace and append.
     */
    private int imgId; //要替换的id
    /**
     * Stays false until a save on the image or video paths succeeds, and is never reset.
     */
    private boolean mUpdateSuccess;
    /**
     * Stored URL of the video cover image, deleted alongside the video.
     */
    private String videoImg;//视频封面


    /**
     * Subscriptions kept so onDestroy can dispose of them.
     */
    Disposable uploadImgDisposable, uploadVoiceDisposable, uploadVideoDisposable, imgThumbDisposable;

    private Dialog uploadDialog;
    /**
     * Requests runtime permissions and runs the given Runnable once they are granted.
     */
    ProcessResultUtil mProcessResultUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_setting;
    }

    @Override
    protected void initView() {
        // Views looked up here are used by initData, the listeners and the network callbacks.
        ivVoiceAdd = mParentView.findViewById(R.id.ivVoiceAdd);
        layoutVoice = mParentView.findViewById(R.id.layoutVoice);
        layoutVoicePlay = mParentView.findViewById(R.id.layoutVoicePlay);
        ivVoicePlay = mParentView.findViewById(R.id.ivVoicePlay);
        tvVoiceTime = mParentView.findViewById(R.id.tvVoiceTime);
        tvVoiceReRecord = mParentView.findViewById(R.id.tvVoiceReRecord);
        ivVoiceDelete = mParentView.findViewById(R.id.ivVoiceDelete);

        ivChatVideo = mParentView.findViewById(R.id.iv_chat_video);
        ivVideoPlay = mParentView.findViewById(R.id.iv_video_play);
        rvImages = mParentView.findViewById(R.id.rvImages);
    }

    @Override
    protected void initData() {
        // Single dialog shared by every upload, delete and save; each path shows it at the start
        // and dismisses it on every exit it handles.
        uploadDialog = DialogLoadingUtil.loadingDialog(getActivity(), R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "处理中");
        mImageUtil = new ProcessImageUtil(getActivity());
        mProcessResultUtil = new ProcessResultUtil(getActivity());

        // Three columns vertically; with at most two images plus the add slot, everything fits in
        // one row.
        rvImages.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        callSettingImageAdapter = new CallSettingImageAdapter(getContext());
        rvImages.setAdapter(callSettingImageAdapter);
        rvImages.addItemDecoration(new ItemDecoration(getContext(), 0, 10, 10));

        // Until the server config arrives, the grid holds only the add slot, an empty string that
        // the item click handler treats as "add".
        List<String> list = new ArrayList<>();
        list.add("");
        callSettingImageAdapter.setList(list);

        // Listeners are attached before the fetch so the placeholder slot responds right away.
        initListener();

        // Asynchronous; its callback replaces the placeholder list when posters are saved.
        getPayCallInfo();
        // Config flags only hide the video and voice sections; their data is still loaded and sent
        // with every save.
        if (ConfigUtil.getBoolValue(R.bool.anchorCenterHideVideoUpload)) {
            mParentView.findViewById(R.id.layoutVideoTitle).setVisibility(View.GONE);
            mParentView.findViewById(R.id.rl_chat_video).setVisibility(View.GONE);
        }
        if (ConfigUtil.getBoolValue(R.bool.anchorCenterHideVoiceUpload)) {
            mParentView.findViewById(R.id.layoutVoiceParent).setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The whole video tile is clickable, not just the play icon.
        mParentView.findViewById(R.id.rl_chat_video).setOnClickListener(this);

        ivVoiceAdd.setOnClickListener(this);
        layoutVoicePlay.setOnClickListener(this);
        tvVoiceReRecord.setOnClickListener(this);
        ivVoiceDelete.setOnClickListener(this);
        // Images picked from the camera or album go to upImage, which reads imgId to decide
        // whether they replace an image or are added.
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(List<File> files) {
                // Null or empty results are ignored, so upImage always gets at least one file and
                // batchSize is never zero.
                if (files != null && files.size() > 0) {
                    upImage(files);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void beforeCamera() {

            }
        });

        // A non-empty bean is a saved image URL, which can be replaced or previewed; an empty bean
        // is the add slot.
        callSettingImageAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int i, String bean) {
                if (!TextUtils.isEmpty(bean)) {
                    // Remembers which image the next camera or album result replaces.
                    imgId = i;
                    DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.camera, R.string.alumb, R.string.preview}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String strItem, int pos) {
                            // pos is compared with the string resource IDs given in the array, not
                            // with a list index.
                            if (pos == R.string.camera) {
                                mImageUtil.getImageByCamera(false);
                            } else if (pos == R.string.alumb) {
                                mImageUtil.getImageByAlbumCustom(false);
                            } else if (pos == R.string.preview) {
                                // Full-screen preview of the tapped image's URL, with no download
                                // button.
                                ImagePreview.getInstance().
                                        setContext(getContext()).
                                        setImage(bean).
                                        setShowDownButton(false).
                                        start();
                            }
                        }
                    });
                } else {
                    // -1 tells upImage to add the new images after the existing ones.
                    imgId = -1;
                    DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.camera, R.string.alumb}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String strItem, int pos) {
                            if (pos == R.string.camera) {
                                mImageUtil.getImageByCamera(false);
                            } else if (pos == R.string.alumb) {
                                // The album limit is the number of free slots. With only the add
                                // slot (count 1) it is 2 - 1 + 1 = 2; with one image and the add
                                // slot (count 2) it is 1.
                                mImageUtil.getImageByAlbumCustom(2 - callSettingImageAdapter.getItemCount() + 1);
                            }
                        }
                    });
                }
            }
        });

        // The delete icon's position goes to deleteImage, which removes that image on the server
        // and then saves the rest.
        callSettingImageAdapter.setOnImageDeleteListener(new CallSettingImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int postition) {
                deleteImage(postition);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the debounce window are ignored, so a single tap cannot open two
        // dialogs or two uploads.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // With a saved video the dialog offers choose, preview and delete; without one it offers
        // only choose.
        if (v.getId() == R.id.rl_chat_video) {
            if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.video_local, R.string.preview, R.string.delete}, new DialogArrayUtil.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String strItem, int pos) {
                        if (pos == R.string.radio_picture) {
                            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                                @Override
                                public void run() {
                                    VideoRecordActivity.forward(CallSettingFragment.this, TACK_VIDEO, 2, false, false, 0, 0);
                                }
                            });
                        } else if (pos == R.string.video_local) {
                            // The chosen video comes back to onActivityResult under TACK_VIDEO
                            // with a videoPath and a videoDuration extra.
                            Intent intent = new Intent(getActivity(), VideoChooseActivity.class);
                            intent.putExtra("videoDuration", 15000);
                            CallSettingFragment.this.startActivityForResult(intent, TACK_VIDEO);
                        } else if (pos == R.string.preview) {
                            // Plays the saved video by its URL on a routed screen.
                            ARouter.getInstance().build("/KlcAnchorCenter/One2OneVideo").withString("videoUrl", videoUrl).navigation();
                        } else if (pos == R.string.delete) {
                            deleteVideo();
                        }
                    }
                });

            } else {
                DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.video_local}, new DialogArrayUtil.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String strItem, int pos) {
                        if (pos == R.string.radio_picture) {
                            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                                @Override
                                public void run() {
                                    VideoRecordActivity.forward(CallSettingFragment.this, TACK_VIDEO, 2, false, false, 0, 0);
                                }
                            });
                        } else if (pos == R.string.video_local) {
                            Intent intent = new Intent(getActivity(), VideoChooseActivity.class);
                            intent.putExtra("videoDuration", 15000);
                            CallSettingFragment.this.startActivityForResult(intent, TACK_VIDEO);
                        }
                    }
                });
            }

        } else if (v.getId() == R.id.ivVoiceAdd || v.getId() == R.id.tvVoiceReRecord) {
            // Adding and re-recording both open the recorder once the audio permissions are
            // granted.
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    // The route is resolved into a destination class and turned into an Intent, so
                    // that this fragment's own startActivityForResult is used and the result
                    // reaches this fragment's onActivityResult.
                    Postcard post = ARouter.getInstance().build("/KlcAnchorCenter/MyVoiceActivity");
                    LogisticsCenter.completion(post);
                    Intent intent = new Intent(getActivity(), post.getDestination());
                    intent.putExtras(post.getExtras());
                    CallSettingFragment.this.startActivityForResult(intent, TACK_RECORD);

                }
            });
        } else if (v.getId() == R.id.layoutVoicePlay) {
            // A tap stops playback while playing and starts it otherwise.
            if (isVoicePlay) {
                stopVoice();
            } else {
                playVoice(voiceUrl);
            }
        } else if (v.getId() == R.id.ivVoiceDelete) {
            voiceDelete();
        }
    }

    /**
     * Plays a URL asynchronously. The player and its two listeners are set up once; each call then
     * resets the player, sets the source and prepares it off the UI thread, and onPrepared starts
     * it.
     */
    private void playVoice(String url) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // isVoicePlay becomes true only once preparation finishes, so a tap during
                    // preparation calls playVoice again, which resets the player.
                    mMediaPlayer.start();
                    isVoicePlay = true;
                    // Three frames of 250 ms each, looping, so one cycle takes 750 ms until
                    // playback ends or is stopped.
                    if (mVoicePlayAnimation == null) {
                        mVoicePlayAnimation = new AnimationDrawable();
                        mVoicePlayAnimation.setOneShot(false);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);
                    }
                    ivVoicePlay.setImageDrawable(mVoicePlayAnimation);
                    mVoicePlayAnimation.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On natural end, the flag, animation and icon go back to the idle state, as
                    // stopVoice does.
                    isVoicePlay = false;
                    if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                        mVoicePlayAnimation.stop();
                    }
                    ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
                }
            });
        }
        try {
            // reset() returns the player to the idle state, which setDataSource requires after an
            // earlier play, completion or stop.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // Preparation runs in the background; playback starts in onPrepared.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * stop() leaves the player stopped but reusable, because the next playVoice resets it first.
     * The icon goes back to the static image.
     */
    private void stopVoice() {
        isVoicePlay = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
            mVoicePlayAnimation.stop();
        }
        ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
    }


    @Override
    public void onPause() {
        // Playback stops when the fragment leaves the foreground.
        if (isVoicePlay) {
            stopVoice();
        }
        super.onPause();
    }


    /**
     * Deletes the video key and, only if that succeeds, the cover key; then publishVideo saves the
     * config with both cleared. The tile is reset right away, and publishVideo's callback closes
     * the dialog.
     */
    private void deleteVideo() {
        if (uploadDialog != null) {
            uploadDialog.show();
        }

        HttpCloudConfig.deleteByKey(videoUrl, new HttpApiCallBack<SingleString>() {

            @Override
            public void onHttpRet(int code, String msg, SingleString model) {
                if (code == 1 && model != null) {
                    // Cleared before the cover is deleted, so the later save sends no video.
                    videoUrl = "";
                    HttpCloudConfig.deleteByKey(videoImg, new HttpApiCallBack<SingleString>() {

                        @Override
                        public void onHttpRet(int code, String msg, SingleString model) {
                            if (code == 1 && model != null) {
                                videoImg = "";
                                publishVideo();
                                // UI is reset without waiting for the save response.
                                ivVideoPlay.setVisibility(View.GONE);
                                ivChatVideo.setBackgroundResource(R.mipmap.icon_call_setting_video);
                            } else {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show("删除失败");
                            }
                        }

                    });

                } else {
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    ToastUtil.show("删除失败");
                }
            }
        });
    }


    /**
     * Deletes the stored image at this position, then saves the remaining non-empty items joined
     * by commas. Example: grid [a, b], delete 0, saves "b"; grid [a, ""], delete 0, saves "".
     */
    private void deleteImage(final int postition) {
        if (uploadDialog != null) {
            uploadDialog.show();
        }

        HttpCloudConfig.deleteByKey(callSettingImageAdapter.getItem(postition), new HttpApiCallBack<SingleString>() {

            @Override
            public void onHttpRet(int code, String msg, SingleString model) {
                if (code == 1 && model != null) {
                    // Built from the adapter's current items; the deleted position and empty add
                    // slots are skipped.
                    StringBuffer portraitBuffer = new StringBuffer();
                    //拼接成功到一个字符串中
                    for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
                        if (postition != i) {
                            if (!TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                                portraitBuffer.append(callSettingImageAdapter.getItem(i)).append(",");
                            }
                        }
                    }
                    // 删除最后一张图片时没有多余的逗号
                    if (portraitBuffer.length() > 0) {
                        portraitBuffer.deleteCharAt(portraitBuffer.length() - 1);
                    }
                    String p = portraitBuffer.toString();
                    // The video, cover and voice fields are sent unchanged, so only the image list
                    // changes on the server.
                    HttpApiOOOLive.setPayCallOneVsOne(p, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {

                        @Override
                        public void onHttpRet(int code, String msg, HttpNone none) {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            if (code == 1) {
                                mUpdateSuccess = true;
                                imgUrl = p;
                                List<String> list = new ArrayList<>();
                                // Arrays.asList returns a fixed-size list, so it is copied into an
                                // ArrayList before the add slot can be appended.
                                // "".split(",") is [""], which would give a second add slot.
                                if (!TextUtils.isEmpty(imgUrl)) list.addAll(Arrays.asList(imgUrl.split(",")));
                                // Re-adds the add slot when fewer than two images remain; for
                                // example, after deleting to "b" the grid is [b, ""].
                                if (list.size() < 2) {
                                    list.add("");
                                }
                                callSettingImageAdapter.setList(list);
                            }
                            // The server's message is shown whether or not the save succeeded.
                            ToastUtil.show(msg);
                        }
                    });

                } else {
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }

                    ToastUtil.show("删除失败");
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or recorder leaves everything unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TACK_RECORD) {
            String voiceFile= data.getStringExtra("voicePath");
            // The local voiceTime shadows the field; the field is updated only after the upload
            // succeeds, in uploadRecord.
            long voiceTime = data.getLongExtra("voiceTime", 0);
            uploadRecord(voiceFile,voiceTime);
        }else if (requestCode == TACK_VIDEO) {
            publishVideoImage(data.getStringExtra("videoPath"), data.getLongExtra("videoDuration", 0));
        }
    }

    /**
     * Validates the picked video, grabs its first frame as a JPEG cover next to the file, then
     * hands both files to uploadVideo. An empty path or an out-of-range duration returns before
     * the dialog is shown.
     */
    private void publishVideoImage(final String videoFile, final long videoDuration) {
        if (TextUtils.isEmpty(videoFile)) {
            return;
        }

        if (videoDuration > MAX_DURATION) {
            ToastUtil.show("发布视频不能长于60s");
            return;
        }

        if (videoDuration < MIN_DURATION) {
            ToastUtil.show("发布视频不能小于5s");
            return;
        }

        // Stays open through uploadVideo until publishVideo's callback or a failure path dismisses
        // it.
        uploadDialog.show();

        String fileName = null;
        File file = null;
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoFile);
            // Frame nearest to time 0, used as the cover; any exception leaves bitmap null.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception ex) {
            ex.printStackTrace();
            bitmap = null;
        } finally {
            if (retriever != null) {
                // Released in finally so the retriever is freed even when reading the frame fails.
                // (release() declares IOException from API 29 on.)
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // The cover is written next to the video under the same name, so "/dir/clip.mp4" becomes
        // "/dir/clip.jpg"; a path without ".mp4" gets ".jpg" added, so the video is never
        // overwritten.
        fileName = videoFile.replace(".mp4", ".jpg");
        // Example: "/dir/clip.mov" has no ".mp4", so the cover becomes "/dir/clip.mov.jpg".
        if (fileName.equals(videoFile)) fileName = videoFile + ".jpg";
        File imageFile = new File(fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting. A null bitmap makes this line throw; the
            // catch absorbs it and file stays null, so the failure branch below runs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Set only after a full write, so a failed write leaves file null.
            file = imageFile;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The cover now lives in the file, so the bitmap is recycled before the upload.
        if (bitmap != null && file != null) {
            bitmap.recycle();
            uploadVideo(videoFile, file);

        } else {
            // Failure to grab or write the cover closes the dialog and shows a cover-failure
            // toast; nothing is uploaded.
            if (uploadDialog != null) {
                uploadDialog.dismiss();
            }
            ToastUtil.show(R.string.video_cover_img_failed);
        }

    }

    /**
     * 查看定制视频信息
     */
    private void getPayCallInfo() {
        // On success the saved poster list, voice clip and video are copied into the fields and
        // views; missing parts leave their defaults.
        HttpApiOOOLive.getPayCallOneVsOneCfg(new HttpApiCallBack<PayCallOneVsOneVO>() {

            @Override
            public void onHttpRet(int code, String msg, PayCallOneVsOneVO model) {
                if (code == 1 && model != null) {
                    // poster is comma-separated. "u1" gives [u1, ""], keeping an add slot; "u1,u2"
                    // gives [u1, u2] with no add slot.
                    if (!TextUtils.isEmpty(model.poster)) {
                        imgUrl = model.poster;
                        List<String> list = new ArrayList<>();
                        list.addAll(Arrays.asList(imgUrl.split(",")));
                        if (list.size() < 2) {
                            list.add("");
                        }
                        callSettingImageAdapter.setList(list);
                    }

                    if (!TextUtils.isEmpty(model.voice)) {
                        ivVoiceAdd.setVisibility(View.GONE);
                        layoutVoice.setVisibility(View.VISIBLE);
                        voiceUrl = model.voice;
                        voiceTime = model.voiceTime;
                        // The duration text is set here because the voice row becomes visible.
                        tvVoiceTime.setText(voiceTime + "s");
                    }

                    // The play icon shows as soon as a video URL exists, even before the cover
                    // loads.
                    if (model.video != null && !TextUtils.isEmpty(model.video)) {
                        videoUrl = model.video;
                        ivVideoPlay.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(model.videoImg)) {
                            videoImg = model.videoImg;
                            ImageLoader.display(model.videoImg, ivChatVideo);
                        } else {
                            // Without a saved cover, a frame is read from the remote video on a
                            // new thread, since that needs network access, and then posted to the
                            // UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final Bitmap bitmap = PictureLocalUtil.getNetVideoBitmap(videoUrl);
                                    // null once the screen is left while the frame was read
                                    final Activity activity = getActivity();
                                    if (bitmap != null && activity != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivChatVideo.setImageBitmap(bitmap);
                                            }
                                        });
                                    }
                                }
                            }).start();

                        }
                    }

                }
            }
        });
    }

    /**
     * Appends a non-empty URL plus a comma and counts it; an empty URL returns portrait unchanged
     * and is not counted. Example: "a" then "b" gives "a,b," with portraitNum 2.
     */
    private String appendPortrait(String url) {
        if (TextUtils.isEmpty(url)) {
            return portrait;
        } else {
            portraitNum++;
            portrait += url;
            portrait += ",";
        }
        return portrait;
    }

    //上传图片
    private void upImage(final List<File> files) {
        // Uploads each picked file and, once all have succeeded, saves the new image list. The
        // Observable body only starts the requests; the callbacks emit the joined URLs, and the
        // consumer runs on the main thread.
        uploadDialog.show();

        uploadImgDisposable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Reset for each batch: batchSize is how many uploads must succeed before the joined
                // URLs are emitted, and portrait and portraitNum collect them from scratch.
                batchSize = files.size();
                portraitNum = 0;
                portrait = "";

                // Replace branch: the key of the image at imgId is deleted before each file's
                // upload, and the reply supplies the token.
                if (imgId != -1) {
                    // Stays empty when the slot at imgId holds no image.
                    String key = "";
                    if (!TextUtils.isEmpty(callSettingImageAdapter.getItem(imgId))) {
                        key = callSettingImageAdapter.getItem(imgId);
                    }

                    for (final File file : files) {
                        HttpCloudConfig.deleteByKey(key, new HttpApiCallBack<SingleString>() {

                            @Override
                            public void onHttpRet(int code, String msg, SingleString model) {
                                if (code == 1 && model != null) {
                                    // model.value from the delete reply is used as the upload
                                    // token.
                                    UploadUtil.getInstance().upload(file, model.value, new CallbackInter() {

                                        @Override
                                        public void onSuccess(String result) {
                                            if(!TextUtils.isEmpty(result)){
                                                //拼接成功到一个字符串中
                                                appendPortrait(result);
                                                // Emits only when the number of successes equals the
                                                // batch size, so one failed file means no save. The
                                                // failure paths close the dialog themselves.
                                                if (batchSize == portraitNum) {
                                                    emitter.onNext(portrait);
                                                }
                                            }else{
                                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                                    uploadDialog.dismiss();
                                                }
                                                ToastUtil.show("上传失败");
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                                uploadDialog.dismiss();
                                            }
                                            ToastUtil.show("上传失败");
                                        }
                                    });
                                } else {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }

                                    ToastUtil.show("上传失败");
                                }
                            }
                        });
                    }

                } else {
                    for (final File file : files) {
                        // The add path passes an empty key; only the reply's model.value is used,
                        // as the upload token.
                        HttpCloudConfig.deleteByKey("", new HttpApiCallBack<SingleString>() {

                            @Override
                            public void onHttpRet(int code, String msg, SingleString model) {
                                if (code == 1 && model != null) {
                                    UploadUtil.getInstance().upload(file, model.value, new CallbackInter() {

                                        @Override
                                        public void onSuccess(String result) {
                                            if(!TextUtils.isEmpty(result)){
                                                //拼接成功到一个字符串中
                                                appendPortrait(result);
                                                // Same completion rule as the replace branch: one
                                                // emission after every file in the batch has
                                                // uploaded.
                                                if (batchSize == portraitNum) {
                                                    emitter.onNext(portrait);
                                                }
                                            }else{
                                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                                    uploadDialog.dismiss();
                                                }
                                                ToastUtil.show("上传失败");
                                            }

                                        }

                                        @Override
                                        public void onFailure() {
                                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                                uploadDialog.dismiss();
                                            }
                                            ToastUtil.show("上传失败");
                                        }
                                    });
                                } else {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                    ToastUtil.show("上传失败");
                                }
                            }
                        });
                    }
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // portrait holds the new URLs, each ending with a comma.
                if (portrait != null && !TextUtils.isEmpty(portrait)) {
                    StringBuffer portraitBuffer = new StringBuffer();

                    // Replace puts the new URLs first, then the other existing images. Example:
                    // grid [a, b], imgId 0, new x gives "x," + "b," = "x,b,".
                    if (imgId != -1) {
                        //拼接成功到一个字符串中
                        for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
                            if (imgId != i) {
                                if (!TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                                    portraitBuffer.append(callSettingImageAdapter.getItem(i)).append(",");
                                }
                            }
                        }
                        portrait += portraitBuffer.toString();
                    } else {
                        //拼接成功到一个字符串中
                        for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
                            if (!TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                                portraitBuffer.append(callSettingImageAdapter.getItem(i)).append(",");
                            }
                        }
                        // Add keeps the existing images first. Example: grid [a, ""] plus "y,"
                        // gives "a,y,".
                        portrait = portraitBuffer.append(portrait).toString();
                    }
                    // Every part ends with a comma, so one trailing comma is cut off: "a,y,"
                    // becomes "a,y".
                    portrait = portrait.substring(0, portrait.length() - 1);
                    // The other four fields are sent unchanged, so only the image list changes on
                    // the server.
                    HttpApiOOOLive.setPayCallOneVsOne(portrait, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {

                        @Override
                        public void onHttpRet(int code, String msg, HttpNone none) {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            if (code == 1) {
                                mUpdateSuccess = true;
                                List<String> list = new ArrayList<>();
                                // The grid is rebuilt from the saved string, with the add slot
                                // re-added when fewer than two images remain.
                                list.addAll(Arrays.asList(portrait.split(",")));
                                if (list.size() < 2) {
                                    list.add("");
                                }
                                callSettingImageAdapter.setList(list);
                                // imgUrl takes the saved list so later video and voice saves keep
                                // it; portrait is then cleared for the next batch.
                                imgUrl = portrait;
                                portrait = "";
                            }
                            ToastUtil.show(msg);
                        }
                    });

                } else {
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    // Reached when the emitted batch left portrait empty; the dialog is closed and
                    // a retry toast is shown.
                    ToastUtil.show("上传图片失败,请稍后重试");
                }
            }
        });

    }

    /**
     * Deletes the old cover and the old video key, uploads the video and then the cover with the
     * same token, and finally saves through publishVideo. Any failure on the way closes the dialog
     * with a toast.
     */
    private void uploadVideo(final String videoPath, final File imgFile) {
        uploadDialog.show();
        final File videoPathFile = new File(videoPath);
        // The old video's key is deleted in the chain below and the old cover's here; a full
        // deleteVideo() would save an empty video in parallel with this upload.
        HttpCloudConfig.deleteByKey(videoImg, null);

        HttpCloudConfig.deleteByKey(videoUrl, new HttpApiCallBack<SingleString>() {

            @Override
            public void onHttpRet(int code, String msg, SingleString model) {
                if (code == 1 && model != null) {
                    // The token from the video-key delete is reused for both uploads.
                    final String uploadToken = model.value;
                    UploadUtil.getInstance().upload(videoPathFile, uploadToken, new CallbackInter() {

                        @Override
                        public void onSuccess(String url) {
                            if (!TextUtils.isEmpty(url)) {
                                // videoUrl is set once the video upload finishes, but publishVideo
                                // runs only after the cover upload also succeeds.
                                videoUrl = url;
                                UploadUtil.getInstance().upload(imgFile, uploadToken, new CallbackInter() {

                                    @Override
                                    public void onSuccess(String url) {
                                        if (!TextUtils.isEmpty(url)) {
                                            videoImg = url;
                                            publishVideo();
                                            // The success toast appears when both uploads finish,
                                            // without waiting for the save response.
                                            ToastUtil.show("处理成功");
                                        } else {
                                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                                uploadDialog.dismiss();
                                            }
                                            ToastUtil.show("上传失败");
                                        }

                                    }

                                    @Override
                                    public void onFailure() {
                                        if (uploadDialog != null && uploadDialog.isShowing()) {
                                            uploadDialog.dismiss();
                                        }
                                        ToastUtil.show("上传失败");

                                    }
                                });


                            } else {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show("上传失败");
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.show("上传失败");
                        }
                    });

                } else {
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    ToastUtil.show("上传失败");
                }
            }
        });
    }

    /**
     * Saves the current image, video, cover and voice fields; called after uploadVideo finishes
     * and after deleteVideo clears the video.
     */
    private void publishVideo() {
        HttpApiOOOLive.setPayCallOneVsOne(imgUrl, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                // The play icon and cover are refreshed when a video is saved (deleteVideo saves
                // none); the loading dialog is closed either way.
                if (code == 1) {
                    mUpdateSuccess = true;
                    if (!TextUtils.isEmpty(videoUrl)) {
                        ivVideoPlay.setVisibility(View.VISIBLE);
                        ImageLoader.display(videoImg, ivChatVideo);
                    }
                }
            }
        });

    }

    /**
     * 删除
     */
    private void voiceDelete() {
        // Deletes the stored clip, clears the voice fields and saves. This path does not show the
        // dialog; the dismiss calls check isShowing first.
        HttpCloudConfig.deleteByKey(voiceUrl, new HttpApiCallBack<SingleString>() {

            @Override
            public void onHttpRet(int code, String msg, SingleString model) {
                if (code == 1 && model != null) {
                    // Cleared before the save so the saved config holds no voice; cleared locally
                    // even if the save then fails.
                    voiceUrl = "";
                    voiceTime = 0;
                    HttpApiOOOLive.setPayCallOneVsOne(imgUrl, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {

                        @Override
                        public void onHttpRet(int code, String msg, HttpNone none) {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            if (code == 1) {
                                // On success the row goes back to the add button.
                                ivVoiceAdd.setVisibility(View.VISIBLE);
                                layoutVoice.setVisibility(View.GONE);
                            }
                            ToastUtil.show(msg);
                        }
                    });
                } else {
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    ToastUtil.show("删除失败");
                }

            }
        });
    }


    /**
     * Uploads a recorded clip, replacing the old one's stored key, and saves it with its length.
     * This follows the same Observable pattern as upImage, with a single emission.
     */
    private void uploadRecord(final String voiceFile, final long voiceTimeTmp) {
        uploadDialog.show();
        uploadVoiceDisposable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                final File voicePathFile = new File(voiceFile);
                // The previous clip's key is deleted first; the reply's model.value is the token
                // for the new upload.
                HttpCloudConfig.deleteByKey(voiceUrl, new HttpApiCallBack<SingleString>() {

                    @Override
                    public void onHttpRet(int code, String msg, SingleString model) {
                        if (code == 1 && model != null) {
                            String uploadToken = model.value;
                            UploadUtil.getInstance().upload(voicePathFile, uploadToken, new CallbackInter() {

                                @Override
                                public void onSuccess(String url) {
                                    if (!TextUtils.isEmpty(url)) {
                                        // The uploaded URL is emitted to the main-thread consumer,
                                        // which saves it.
                                        emitter.onNext(url);
                                    } else {
                                        if (uploadDialog != null && uploadDialog.isShowing()) {
                                            uploadDialog.dismiss();
                                        }
                                        ToastUtil.show("上传失败");
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                    ToastUtil.show("上传失败");
                                }
                            });
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.show("上传失败");
                        }
                    }
                });

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (!TextUtils.isEmpty(s)) {
                    // The fields change only after a successful upload, so the save sends the new
                    // clip and length together.
                    voiceUrl = s;
                    voiceTime = voiceTimeTmp;
                    HttpApiOOOLive.setPayCallOneVsOne(imgUrl, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {

                        @Override
                        public void onHttpRet(int code, String msg, HttpNone none) {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            if (code == 1) {
                                ivVoiceAdd.setVisibility(View.GONE);
                                layoutVoice.setVisibility(View.VISIBLE);
                                // Shows the new length, for example "12s" for voiceTimeTmp 12.
                                tvVoiceTime.setText(voiceTime + "s");
                            }
                            ToastUtil.show(msg);
                        }
                    });
                } else {
                    // An empty emission only closes the dialog, with no toast.
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing ends the Rx subscriptions before the fragment goes away.
        if (uploadImgDisposable != null) {
            uploadImgDisposable.dispose();
        }
        if (uploadVoiceDisposable != null) {
            uploadVoiceDisposable.dispose();
        }
        if (uploadVideoDisposable != null) {
            uploadVideoDisposable.dispose();
        }
        if (imgThumbDisposable != null) {
            imgThumbDisposable.dispose();
        }
        // Releases the player created in playVoice.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Reports whether a save succeeded on the image or video paths during this fragment's life;
     * the voice paths leave it unchanged.
     */
    public boolean isUpdateSuccess() {
        return mUpdateSuccess;
    }
}
