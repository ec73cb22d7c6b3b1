/*
 * Lets the user compose a post of text, pictures, a video or a voice clip, pick a location and at
 * most one topic, then uploads any media and submits the post through
 * HttpApiVideoController.setVideo. mType selects the publish path; initData sets it from injected
 * extras, the add and record buttons set it, and onActivityResult can reset it. Uploads share
 * uploadedUrls and uploadedCount through addUploadedUrl: pictures upload side by side and emit
 * once all have arrived, the video upload is chained before its cover, and voice sends one file.
 * Both previews stop in onPause and onDestroy.
 */
package com.britevan.videocommon.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.upload.UploadUtil;
import com.britevan.base.utils.SpUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.VideoController_setVideo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.aop.SingleClick;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.R;
import com.britevan.videocommon.adpater.VideoPublishPictureAdapter;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.camera.MediaPlayerManager;
import com.britevan.videocommon.databinding.ActivityTrendPublishBinding;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;
import com.britevan.videocommon.utlis.ProcessImageUtil;
import com.britevan.videocommon.viewmodel.TrendPublishViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every clickable view registered in initData routes to the single onClick below, which branches
 * on the view id.
 */
public class TrendPublishActivity extends BaseMVVMActivity<ActivityTrendPublishBinding, TrendPublishViewModel> implements View.OnClickListener {
    /**
     * Created in initData and used only to ask for the storage and audio permissions before the
     * voice recorder opens.
     */
    ProcessResultUtil mProcessResultUtil;
    /**
     * Values for mType. TYPE_VIDEO also doubles as the request code for the video chooser and is
     * matched as such in onActivityResult.
     */
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_VOICE = 3;
    /**
     * Request code for PictureChooseActivity, used both by the image add button and by the
     * placeholder tile in the grid.
     */
    private static final int REQUEST_CODE_PICTURE = 1;
    /**
     * Request code for the map route opened from tvAddress; its result carries "city" and
     * "ADDRESS" extras.
     */
    private static final int REQUEST_CODE_ADDRESS = 0x3F0;
    private VideoPublishPictureAdapter pictureAdapter;
    private Dialog mLoading;
    /**
     * Chosen pictures, plus one trailing item with an empty path whenever there are fewer than
     * nine entries. Tapping that item opens the camera or album choice, and publishing skips it
     * because its path is empty.
     */
    public List<PictureChooseBean> mPicture = new ArrayList<>();
    /**
     * City and address are shown in tvAddress and sent with every kind of post. They start from
     * shared preferences and are replaced by the map result.
     */
    private String locateCity;
    private String locateAddress;
    /**
     * Camera helper rebuilt by initListener; its success callback appends the captured file to
     * mPicture.
     */
    private ProcessImageUtil mImageUtil;

    public String videoPath;//视频地址
    public String voiceUrl;//音频地址
    public static final int MIN_DURATION = 5 * 1000;//单位毫秒 最小时长5s
    public static final int MAX_DURATION = 60 * 1000;//单位毫秒 最大时长60s
    public long videoTime;//视频时间

    public long voiceTime;//音频时间
    public static int TACK_RECORD = 10000;//录制 请求码
    /**
     * Voice limits are compared with voiceTime in seconds, the unit tvVoiceTime shows, so 5
     * through 300 inclusive pass.
     */
    public static final int MIN_VOICETIME = 5;//最短录制时间
    public static final int MAX_VOICETIME = 300;//最长录制时间
    /**
     * -1 means nothing is chosen, which publishes text only when the canPublishWord flag allows.
     * Otherwise it holds one of the TYPE_ constants.
     */
    private int mType = -1;  //当前发布类型
    /**
     * Created by initMedia for every type but pictures. Every place that sets TYPE_VIDEO also
     * calls initMedia, so onResume and the surface listener find it set.
     */
    private MediaPlayerManager playerManager;
    /**
     * -1 while no topic is chosen; the click handler keeps at most one topic selected, and
     * publishing sends it as topicId only when it isn't -1.
     */
    private long mSelectTopicId = -1;
    /**
     * Topic views in creation order, searched by tag to un-highlight the previous selection when
     * another topic is tapped.
     */
    private List<TextView> mTextViewList = new ArrayList<>();

    /**
     * Comma-terminated list of uploaded URLs built by addUploadedUrl. uploadedCount counts its
     * entries, and expectedCount is the count the picture upload waits for.
     */
    private String uploadedUrls ="";
    private int uploadedCount = 0;
    private int expectedCount = 0;

    /**
     * Voice preview player, created lazily by playVoice and reused. isVoicePlay lets the single
     * play row toggle between playVoice and stopVoice.
     */
    private MediaPlayer mMediaPlayer;
    private AnimationDrawable mVoicePlayAnimation;
    private boolean isVoicePlay;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_publish;
    }

    @Override
    public void initData() {
        // Must exist before the record button can be tapped, since onClick hands it the permission
        // request.
        mProcessResultUtil = new ProcessResultUtil(this);
        // Both add buttons start hidden; only onResume shows videoAdd again, for a video post
        // whose path is null.
        binding.imageAdd.setVisibility(View.GONE);
        binding.videoAdd.setVisibility(View.GONE);
        binding.tvTrendPublish.setOnClickListener(this);
        // mPicture is public and may be reassigned from outside, so a null list is replaced before
        // it is read below.
        if (mPicture == null) {
            mPicture = new ArrayList<>();
        }
        // A clip or pictures handed over by the recorder choose what is published.
        if (!TextUtils.isEmpty(videoPath)) {
            // A video path wins over injected pictures when both are present. With neither, mType
            // stays -1 and initMedia is not called, so no grid or player is set up.
            mType = TYPE_VIDEO;
            initMedia();
        } else if (!mPicture.isEmpty()) {
            mType = TYPE_PICTURE;
            initMedia();
        }
        binding.ivVoiceAdd.setOnClickListener(this);
        binding.layoutVoicePlay.setOnClickListener(this);
        binding.tvVoiceReRecord.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.imageAdd.setOnClickListener(this);
        binding.videoAdd.setOnClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // Shows the typed length against 50, for example 12 characters gives "12/50";
                    // this watcher only updates the label.
                    binding.tvNum.setText(s.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Built once and shared by all publish paths, which show it before uploading and dismiss
        // it when a request answers or an upload fails.
        mLoading = DialogLoadingUtil.loadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, WordUtil.getString(R.string.video_pub_ing));
        // Both parts non-empty are joined with " · ". Otherwise only the non-empty one shows, for
        // example a saved city with no address shows just the city, and neither shows an empty
        // label.
        locateCity = (String) SpUtil.getInstance().getSharedPreference("city", "");
        locateAddress = (String) SpUtil.getInstance().getSharedPreference("address", "");
        if (!TextUtils.isEmpty(locateCity) && !TextUtils.isEmpty(locateAddress)) {
            binding.tvAddress.setText(locateCity + " · " + locateAddress);
        } else {
            binding.tvAddress.setText((TextUtils.isEmpty(locateCity) ? "" : locateCity) + (!TextUtils.isEmpty(locateAddress) ? locateAddress : ""));
        }
        // Hiding the row does not clear locateCity or locateAddress, which every publish path
        // still sends.
        if (ConfigUtil.getBoolValue(R.bool.appHideAddress)) {
            binding.layoutAddress.setVisibility(View.GONE);
        }

        // Topics arrive asynchronously; the topic row is filled in the callback, independent of
        // the media set-up above.
        getTopic();
    }

    /**
     * Sets up the media area for the current mType. Pictures get a three-column grid with the
     * placeholder appended; any other type shows the video layout and takes the shared player.
     * Every call ends in initListener, which rebuilds the image helper and grid listeners.
     */
    public void initMedia() {
        binding.imageAdd.setVisibility(View.GONE);
        binding.videoAdd.setVisibility(View.GONE);
        if (mType == TYPE_PICTURE) {
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            binding.recyclerViewPicture.setHasFixedSize(true);
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            ItemDecoration decoration = new ItemDecoration(mContext, 0, 8, 8);
            decoration.setOnlySetItemOffsetsButNoDraw(true);
            binding.recyclerViewPicture.addItemDecoration(decoration);
            // For example, 4 injected pictures become 5 entries with the placeholder, while 9 stay
            // 9 and show no add tile.
            if (mPicture.size() < 9) {
                PictureChooseBean bean = new PictureChooseBean();
                bean.path = "";
                bean.num = 0;
                mPicture.add(bean);
            }
            // The adapter is given mPicture itself, so later edits to mPicture only need
            // notifyDataSetChanged to show.
            pictureAdapter = new VideoPublishPictureAdapter(mContext, mPicture);
            pictureAdapter.setShowSelect(false);
            binding.recyclerViewPicture.setAdapter(pictureAdapter);
            binding.recyclerViewPicture.setNestedScrollingEnabled(false);
        } else {
            binding.layoutVideo.setVisibility(View.VISIBLE);
            // Playback does not start here; onResume or the surface listener starts it once a
            // texture is available.
            playerManager = MediaPlayerManager.getInstance(getApplication());
        }
        initListener();
    }

    /**
     * Wires the camera callback and, only when the picture grid exists, the tile click and delete
     * handlers. For other types pictureAdapter is null, so only the camera helper is set.
     */
    private void initListener() {
        //多图添加后结果优化
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(List<File> resultFile) {
                if (resultFile != null && resultFile.size() > 0) {
                    // Drops the trailing placeholder, adds the photo, then restores the
                    // placeholder while under nine entries. For example, 3 pictures plus the
                    // placeholder (4) becomes 3, then 4 with the new photo numbered 4, then 5.
                    if (mPicture.size() > 0) {
                        mPicture.remove(mPicture.size() - 1);
                    }
                    // Only the first returned file is added, even if the helper returns several.
                    File file = resultFile.get(0);
                    PictureChooseBean bean = new PictureChooseBean();
                    bean.path = file.getPath();
                    // num is the photo's 1-based position among the real pictures, counted after
                    // the placeholder was removed.
                    bean.num = mPicture.size() + 1;
                    mPicture.add(bean);
                    if (mPicture.size() < 9) {
                        PictureChooseBean placeholder = new PictureChooseBean();
                        placeholder.path = "";
                        placeholder.num = 0;
                        mPicture.add(placeholder);
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void beforeCamera() {
            }
        });
        if (pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new OnPictureChooseItemClickListener<PictureChooseBean>() {
                @Override
                public void onItemClick(PictureChooseBean bean, int position) {
                    // A tap reported as a fast double click is ignored, so one tap opens at most
                    // one dialog.
                    if (CheckDoubleClick.isFastDoubleClick())
                        return;
                    // An empty path marks the placeholder tile, which offers camera or album. Any
                    // other tile opens a full-screen preview of that picture with the download
                    // button hidden.
                    if (TextUtils.isEmpty(bean.getPath())) {
                        DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogArrayUtil.StringArrayDialogCallback() {
                            @Override
                            public void onItemClick(String text, int tag) {
                                if (tag == R.string.camera) {
                                    mImageUtil.getImageByCamera();
                                } else {
                                    Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                    // Limits the album to the free slots. With 4 entries (3
                                    // pictures plus the placeholder), it asks for 9 - 4 + 1 = 6.
                                    intent.putExtra("PICTURE_CHOOSE_NUM", 9 - mPicture.size() + 1);
                                    startActivityForResult(intent, REQUEST_CODE_PICTURE);
                                }
                            }
                        });
                    } else {
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setImage(bean.getPath())
                                .setShowDownButton(false)
                                .start();
                    }
                }

                @Override
                public void onItemDelete(PictureChooseBean bean, int position) {
                    if (CheckDoubleClick.isFastDoubleClick())
                        return;
                    DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.delete}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.delete) {
                                // With nine real pictures there is no placeholder, so one is
                                // appended before the removal. Removing the tapped item then
                                // leaves 8 pictures plus the placeholder. The append goes to the
                                // end, so position still points at the tapped item.
                                if (mPicture.size() == 9 && !TextUtils.isEmpty(mPicture.get(8).getPath())) {
                                    PictureChooseBean bean = new PictureChooseBean();
                                    bean.path = "";
                                    bean.num = 0;
                                    mPicture.add(bean);
                                }
                                mPicture.remove(position);
                                pictureAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public void onItemSelect(PictureChooseBean bean, int position) {
                }
            });
        }
    }

    private void getTopic() {
        // Only a reply with code 1 and a non-empty list makes the topic row visible and fills it.
        // Any other reply leaves layoutTopic as it was and shows no message.
        HttpApiVideoController.getTopicList(0, 30, new HttpApiCallBackArr<AppVideoTopic>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppVideoTopic> arr) {
                if (code == 1) {
                    if (arr != null && arr.size() > 0) {
                        binding.layoutTopic.setVisibility(View.VISIBLE);
                        for (AppVideoTopic appVideoTopic : arr) {
                            View view = LayoutInflater.from(TrendPublishActivity.this)
                                    .inflate(R.layout.item_trend_topic, null, false);
                            TextView tvTrendTopicName = view.findViewById(R.id.tvTrendTopicName);
                            tvTrendTopicName.setText("#" + appVideoTopic.name + "#");
                            // The tag carries the topic id; the click handler and the reset loop
                            // read it back as a long.
                            tvTrendTopicName.setTag(appVideoTopic.id);

                            // Unselected style, a light fill with grey text. Every deselection,
                            // here or in the click handler, reapplies the same pair.
                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                            builder.setColor(Color.parseColor("#F6F6F6"));
                            builder.setCornerRadius(40);
                            tvTrendTopicName.setBackground(builder.create());
                            tvTrendTopicName.setTextColor(Color.parseColor("#666666"));

                            tvTrendTopicName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Three cases. Nothing selected: select this topic. Another
                                    // topic selected: restyle that one, found in mTextViewList,
                                    // then select this one. This topic already selected: clear
                                    // back to -1. For example, tapping A, then B, then B again
                                    // leaves no topic selected.
                                    Object tag = v.getTag();
                                    if (tag != null) {
                                        long topicId = (long) tag;
                                        if (mSelectTopicId == -1) {
                                            mSelectTopicId = topicId;
                                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                            builder.setColor(Color.parseColor("#829DFF"));
                                            builder.setCornerRadius(40);
                                            ((TextView) v).setBackground(builder.create());
                                            ((TextView) v).setTextColor(Color.parseColor("#ffffff"));
                                        } else if (mSelectTopicId != topicId) {
                                            // Stops at the first view whose tag matches the old
                                            // id; the remaining views are not touched.
                                            for (TextView textView : mTextViewList) {
                                                Object otherTag = textView.getTag();
                                                if (otherTag != null && (long) otherTag == mSelectTopicId) {
                                                    DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                    builder.setColor(Color.parseColor("#F6F6F6"));
                                                    builder.setCornerRadius(40);
                                                    textView.setBackground(builder.create());
                                                    textView.setTextColor(Color.parseColor("#666666"));
                                                    break;
                                                }
                                            }
                                            mSelectTopicId = topicId;
                                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                            builder.setColor(Color.parseColor("#829DFF"));
                                            builder.setCornerRadius(40);
                                            ((TextView) v).setBackground(builder.create());
                                            ((TextView) v).setTextColor(Color.parseColor("#ffffff"));
                                        } else {
                                            mSelectTopicId = -1;
                                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                            builder.setColor(Color.parseColor("#F6F6F6"));
                                            builder.setCornerRadius(40);
                                            ((TextView) v).setBackground(builder.create());
                                            ((TextView) v).setTextColor(Color.parseColor("#666666"));
                                        }
                                    }
                                }
                            });
                            // Each topic view is also kept in mTextViewList, because the click
                            // handler otherwise only has the tapped view.
                            binding.layoutTrendTopic.addView(view);
                            mTextViewList.add(tvTrendTopicName);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DialogTipUtil.showDialog(mContext, WordUtil.getString(R.string.video_give_up_pub), "", new DialogTipUtil.DialogTipCallback() {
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
        // Stop video playback and free the voice player before the activity is torn down.
        if (playerManager != null) {
            playerManager.stopMedia();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Branches on the view id; the publish branch then picks its path by mType.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_add) { //选图片
            // mType is set and the grid is built right away, before the chooser returns. If the
            // chooser comes back without RESULT_OK and the grid holds only the placeholder,
            // onActivityResult resets mType to -1.
            mType = TYPE_PICTURE;
            Intent intent = new Intent(mContext, PictureChooseActivity.class);
            intent.putExtra("PICTURE_CHOOSE_NUM", 9);
            startActivityForResult(intent, REQUEST_CODE_PICTURE);
            initMedia();
        } else if (v.getId() == R.id.video_add) {//选视频
            mType = TYPE_VIDEO;
            // TYPE_VIDEO (0) is reused as the request code, and the chooser is passed
            // MAX_DURATION, 60 000 ms, as its limit.
            Intent intent = new Intent(mContext, VideoChooseActivity.class);
            intent.putExtra("videoDuration", MAX_DURATION);
            startActivityForResult(intent, TYPE_VIDEO);
            initMedia();
        } else if (v.getId() == R.id.tvTrendPublish) {//发布
            // Each attempt collects its uploads from none.
            uploadedUrls = "";
            uploadedCount = 0;
            // Pictures need more than the placeholder alone. With only the placeholder (size 1) or
            // an empty list, the post falls back to text if canPublishWord allows, otherwise a
            // toast shows.
            if (mType == TYPE_PICTURE) {
                if (mPicture.size() <= 1) {
                    if (!ConfigUtil.getBoolValue(R.bool.canPublishWord)) {
                        ToastUtil.show("发布图片不能为空");
                    } else {
                        publishWords();
                    }
                } else {
                    publishPicture();
                }
            } else if (mType == TYPE_VIDEO) {
                // The video path runs its own duration checks and cover extraction before any
                // upload.
                generateVideoImage();
            } else if (mType == TYPE_VOICE) {
                publishVoice();
            } else if (mType == -1) {
                if (!ConfigUtil.getBoolValue(R.bool.canPublishWord)) {
                    ToastUtil.show("发布图片不能为空");
                } else {
                    publishWords();
                }
            }
        } else if (v.getId() == R.id.tvAddress) {
            // The map route's result comes back to onActivityResult under REQUEST_CODE_ADDRESS.
            ARouter.getInstance()
                    .build("/KlcMap/MapActivity")
                    .navigation(this, REQUEST_CODE_ADDRESS);
        } else if (v.getId() == R.id.ivVoiceAdd || v.getId() == R.id.tvVoiceReRecord) {
            // mType is set before permission is granted. If the recorder returns without
            // RESULT_OK and no clip was recorded before, onActivityResult resets it to -1.
            mType = TYPE_VOICE;
            mProcessResultUtil.requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    // Resolves the route into a destination class and extras, so the recorder can
                    // be started with a plain Intent under TACK_RECORD and its result returns to
                    // onActivityResult.
                    Postcard postcard = ARouter.getInstance().build("/KlcAnchorCenter/MyVoiceActivity");
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(TrendPublishActivity.this, postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, TACK_RECORD);
                }
            });
        } else if (v.getId() == R.id.layoutVoicePlay) {
            // The same row starts or stops the voice preview, depending on isVoicePlay.
            if (isVoicePlay) {
                stopVoice();
            } else {
                playVoice(voiceUrl);
            }
        }
    }

    /**
     * 播放录音
     *
     * @param mVoicePlayPath：录音文件路径
     */
    private void playVoice(final String mVoicePlayPath) {
        // Creates the player and its two listeners only once; later calls reuse the same instance.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Playback starts only when asynchronous preparation finishes. The animation
                    // is built once and cycles three icons at 250 ms each, 750 ms per loop, until
                    // stopped.
                    mMediaPlayer.start();
                    isVoicePlay = true;
                    if (mVoicePlayAnimation == null) {
                        mVoicePlayAnimation = new AnimationDrawable();
                        mVoicePlayAnimation.setOneShot(false);//设置是否循环播放
                        Resources res = getResources();
                        Drawable drawable1 = res.getDrawable(R.mipmap.icon_voice_play1);
                        Drawable drawable2 = res.getDrawable(R.mipmap.icon_voice_play2);
                        Drawable drawable3 = res.getDrawable(R.mipmap.icon_voice_play);
                        mVoicePlayAnimation.addFrame(drawable1, 250);
                        mVoicePlayAnimation.addFrame(drawable2, 250);
                        mVoicePlayAnimation.addFrame(drawable3, 250);
                    }
                    binding.ivVoicePlay.setImageDrawable(mVoicePlayAnimation);
                    mVoicePlayAnimation.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // A finished clip clears the playing flag and restores the static icon, so the
                    // next tap plays again.
                    isVoicePlay = false;
                    if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                        mVoicePlayAnimation.stop();
                    }
                    binding.ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
                }
            });
        }
        try{
            // reset() returns the player to its idle state, which setDataSource needs whether it
            // was playing, stopped or finished before.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(mVoicePlayPath);
            // prepareAsync returns at once and onPrepared above starts playback. An IOException
            // from setDataSource is only printed, so the icon and flag stay unchanged.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the player stopped rather than released; the next playVoice resets and prepares it
     * again.
     */
    private void stopVoice() {
        isVoicePlay = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
            mVoicePlayAnimation.stop();
        }
        binding.ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
    }

    /**
     * 设置图片集合
     */
    private String addUploadedUrl(String url) {
        // Appends a URL plus a comma and counts it. Empty input is ignored and does not advance
        // uploadedCount. For example, "a" then "b" gives "a,b," with uploadedCount 2. Callers trim
        // the trailing comma before splitting.
        if (TextUtils.isEmpty(url)) {
            return uploadedUrls;
        }
        uploadedCount++;
        uploadedUrls = uploadedUrls + url + ",";
        return uploadedUrls;
    }

    /**
     * 发布文字
     */
    private void publishWords() {
        // Text-only post: type 0, with empty video length, cover, link and image fields.
        mLoading.show();
        VideoController_setVideo service = new VideoController_setVideo();
        service.videoTime = "";
        service.thumb = "";
        service.href = "";
        service.city = locateCity;
        service.address = locateAddress;
        service.images = "";
        // Coordinates come from shared preferences, with fixed fallback values when none are
        // stored.
        service.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 31.14f);
        service.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 121.29f);
        service.musicId = 0L;
        service.title = binding.etInput.getText().toString().trim();
        service.type = 0;
        // topicId is set only when a topic is selected; otherwise the field keeps whatever the
        // request object starts with.
        if (mSelectTopicId != -1) {
            service.topicId = mSelectTopicId;
        }
        // 1 asks to hide the address and is sent when the checkbox is unchecked; 0 is sent when it
        // is checked.
        service.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;
        HttpApiVideoController.setVideo(service, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone obj) {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                // The screen closes only on code 1, and the server message is toasted in either
                // case.
                if (code == 1) {
                    finish();
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 发布图片
     * 1.向服务器请求token
     * 2.存入uploadedUrls
     * 3.接口请求
     */
    public void publishPicture() {
        mLoading.show();
        // The upload work runs inside Observable.create on an io thread. Its emitter gets onNext
        // only when the success count reaches expectedCount, and the chain is disposed on DESTROY
        // and observed on the main thread, so onNext can read the input views.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Asks for the upload argument first; picture uploads start only after this reply
                // has code 1 and a value.
                HttpCloudConfig.deleteByKey("", new HttpApiCallBack<SingleString>() {
                    @Override
                    public void onHttpRet(int code, String msg, SingleString obj) {
                        if (code == 1 && obj != null) {
                            // Number of uploads to wait for, with the placeholder excluded when
                            // present. 4 entries (3 real + placeholder) gives 3, 9 entries (8 real
                            // + placeholder) gives 8, and 9 real pictures stay 9.
                            expectedCount = mPicture.size();
                            if (expectedCount > 1 && TextUtils.isEmpty(mPicture.get(expectedCount - 1).getPath()))
                                expectedCount--;
                            // Uploads are started one after another without waiting, so URLs are
                            // appended in the order their success callbacks arrive. The
                            // placeholder's empty path is skipped.
                            for (int i = 0; i < mPicture.size(); i++) {
                                if (!mPicture.get(i).getPath().equals("")) {
                                    File pictureFile = new File(mPicture.get(i).getPath());
                                    UploadUtil.getInstance().upload(pictureFile, obj.value, new CallbackInter() {
                                        @Override
                                        public void onSuccess(String strUrl) {
                                            if (!TextUtils.isEmpty(strUrl)) {
                                                addUploadedUrl(strUrl);
                                                // Emits once, when the last successful upload brings
                                                // uploadedCount up to expectedCount. A success with an
                                                // empty URL leaves the count short, so onNext never fires
                                                // for that attempt.
                                                if (expectedCount == uploadedCount) {
                                                    emitter.onNext(uploadedUrls);
                                                }
                                            } else {
                                                if (mLoading != null && mLoading.isShowing()) {
                                                    mLoading.dismiss();
                                                }
                                                ToastUtil.show("上传失败");
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            // When URLs were already collected, they are trimmed
                                            // of the trailing comma, split, and each one is passed
                                            // to deleteByKey. For example, "u1,u2," yields u1 and
                                            // u2.
                                            if (!TextUtils.isEmpty(uploadedUrls) && uploadedUrls.endsWith(",")) {
                                                uploadedUrls = uploadedUrls.substring(0, uploadedUrls.length() - 1);
                                                String[] names = uploadedUrls.split(",");
                                                for (int j = 0; j < names.length; j++) {
                                                    HttpCloudConfig.deleteByKey(names[j], new HttpApiCallBack<SingleString>() {
                                                        @Override
                                                        public void onHttpRet(int code, String msg, SingleString obj) {
                                                        }
                                                    });
                                                }
                                                if (mLoading != null && mLoading.isShowing()) {
                                                    mLoading.dismiss();
                                                }
                                                ToastUtil.show("上传失败");
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            if (mLoading != null && mLoading.isShowing()) {
                                mLoading.dismiss();
                            }
                            ToastUtil.show("上传失败");
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String t) {
                        //避免uploadedUrls为空时触发
                        if (!TextUtils.isEmpty(uploadedUrls) && uploadedUrls.endsWith(",")) {
                            uploadedUrls = uploadedUrls.substring(0, uploadedUrls.length() - 1);
                        }
                        // Picture post: type 2, with images set to the comma-separated URLs, for
                        // example "u1,u2,u3," trimmed to "u1,u2,u3". The field is used rather than
                        // t.
                        VideoController_setVideo service = new VideoController_setVideo();
                        service.videoTime = "";
                        service.thumb = "";
                        service.href = "";
                        service.city = locateCity;
                        service.address = locateAddress;
                        service.images = uploadedUrls;
                        service.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 31.14f);
                        service.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 121.29f);
                        service.musicId = 0L;
                        service.title = binding.etInput.getText().toString().trim();
                        service.type = 2;
                        if (mSelectTopicId != -1) {
                            service.topicId = mSelectTopicId;
                        }
                        service.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;
                        HttpApiVideoController.setVideo(service, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone obj) {
                                if (mLoading != null && mLoading.isShowing()) {
                                    mLoading.dismiss();
                                }
                                if (code == 1) {
                                    finish();
                                }
                                ToastUtil.show(msg);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only through an error on the stream; the messages from
                        // individual upload failures are shown in the callbacks above.
                        if (mLoading != null && mLoading.isShowing()) {
                            mLoading.dismiss();
                        }
                        ToastUtil.show("上传图片失败,请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 生成预览图
     */
    private void generateVideoImage() {
        // Without a video path, the method returns before the loading dialog and shows no message.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // videoTime is in milliseconds, so 5 000 through 60 000 inclusive is accepted.
        if (videoTime > MAX_DURATION) {
            ToastUtil.show("发布视频不能长于60s");
            return;
        } else if (videoTime < MIN_DURATION) {
            ToastUtil.show("发布视频不能小于5s");
            return;
        }
        // Shown before the frame grab and file write below, which run on the calling thread.
        mLoading.show();
        MediaMetadataRetriever media = null;
        Bitmap bitmap = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            // Takes the frame closest to time 0 as the cover; any exception leaves bitmap null.
            bitmap = media.getFrameAtTime(0 * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (media != null) {
                // release() declares IOException from API 29 on
                try {
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The cover is written beside the video, with ".mp4" replaced by ".jpg" in the path, or
        // ".jpg" added to a path without ".mp4" so the video itself is never overwritten.
        String pathImage = videoPath.replace(".mp4", ".jpg");
        // For example, "/v/clip.mp4" gives "/v/clip.jpg", while "/v/clip.mov" gives
        // "/v/clip.mov.jpg".
        if (pathImage.equals(videoPath)) pathImage = videoPath + ".jpg";
        File fileImage = new File(pathImage);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileImage);
            // With a null bitmap, compress throws a NullPointerException, which is caught here and
            // sets fileImage to null. The check below therefore covers both failures.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            fileImage = null;
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                    out = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bitmap == null || fileImage == null) {
            mLoading.dismiss();
            ToastUtil.show(R.string.video_cover_img_failed);
            return;
        }

        if (bitmap != null) {
            // The frame is already written to disk, so the bitmap's memory is freed before the
            // uploads start.
            bitmap.recycle();
        }

        final File tempFileImage = fileImage;
        final File tempVideo = new File(videoPath);
        // The uploads are chained: video first, then cover. uploadedUrls therefore ends as
        // "videoUrl,coverUrl,", and publishVideo depends on that order.
        HttpCloudConfig.deleteByKey("", new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString obj) {
                if (code == 1 && obj != null) {
                    // The upload argument from obj, passed to both uploads.
                    final String key = obj.value;
                    // If the video upload fails or returns no URL, the cover is never uploaded and
                    // the dialog closes with a toast.
                    UploadUtil.getInstance().upload(tempVideo, key, new CallbackInter() {
                        public void onSuccess(String strUrl) {
                            if (!TextUtils.isEmpty(strUrl)) {
                                addUploadedUrl(strUrl);
                                // The cover upload is started only from the video's success
                                // callback, with the same key, which fixes the order of the two
                                // URLs.
                                UploadUtil.getInstance().upload(tempFileImage, key, new CallbackInter() {
                                    public void onSuccess(String strUrl) {
                                        if (!TextUtils.isEmpty(strUrl)) {
                                            addUploadedUrl(strUrl);
                                            // At this point uploadedUrls reads
                                            // "videoUrl,coverUrl,", the two entries publishVideo
                                            // splits.
                                            publishVideo();
                                        } else {
                                            if (mLoading != null && mLoading.isShowing()) {
                                                mLoading.dismiss();
                                            }
                                            ToastUtil.show("上传失败");
                                        }
                                    }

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
     * 发布语音
     */
    private void publishVoice() {
        // With no recording, the method returns silently and no loading dialog appears.
        if (TextUtils.isEmpty(voiceUrl))
            return;
        // For example, voiceTime 4 is rejected as too short, 5 and 300 pass, and 301 is rejected
        // as too long.
        if (voiceTime > MAX_VOICETIME) {
            ToastUtil.show("发布音频不能长于300s");
            return;
        } else if (voiceTime < MIN_VOICETIME) {
            ToastUtil.show("发布音频不能小于5s");
            return;
        }
        mLoading.show();
        final File tempVideo = new File(voiceUrl);
        // The same key step as the other uploads, but only one file goes up here, followed by
        // publishVoiceing.
        HttpCloudConfig.deleteByKey("", new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString obj) {
                if (code == 1 && obj != null) {
                    // The upload argument from obj.
                    final String key = obj.value;
                    UploadUtil.getInstance().upload(tempVideo, key, new CallbackInter() {
                        @Override
                        public void onSuccess(String strUrl) {
                            if (!TextUtils.isEmpty(strUrl)) {
                                addUploadedUrl(strUrl);
                                publishVoiceing();
                            } else {
                                if (mLoading != null && mLoading.isShowing()) {
                                    mLoading.dismiss();
                                }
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
     * 发布语音接口
     */
    private void publishVoiceing() {
        // Expects exactly one URL, from the voice upload; for example "u1," becomes "u1" and is
        // sent as href. The post is sent only when the split gives exactly one entry.
        if (!TextUtils.isEmpty(uploadedUrls) && uploadedUrls.endsWith(",")) {
            uploadedUrls = uploadedUrls.substring(0, uploadedUrls.length() - 1);
        }
        String[] videoUrl = uploadedUrls.split(",");
        if (videoUrl != null && videoUrl.length == 1) {
            final String href = videoUrl[0];
            VideoController_setVideo service = new VideoController_setVideo();
            // The voice length goes as text, for example 12 becomes "12". Type 3 marks voice,
            // where text, video and pictures use 0, 1 and 2.
            service.videoTime = String.valueOf(voiceTime);
            service.thumb = "";
            service.href = href;
            service.city = locateCity;
            service.address = locateAddress;
            service.images = "";
            service.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 31.14f);
            service.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 121.29f);
            service.musicId = 0L;
            service.title = binding.etInput.getText().toString().trim();
            service.type = 3;
            if (mSelectTopicId != -1) {
                service.topicId = mSelectTopicId;
            }
            service.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;

            HttpApiVideoController.setVideo(service, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int ret, String msg, HttpNone info) {
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                    }
                    if (ret == 1) {
                        ToastUtil.show(msg);
                        finish();
                    } else {
                        // On a rejected post, the uploaded file is passed to deleteByKey by its
                        // URL, and the reply is ignored.
                        HttpCloudConfig.deleteByKey(href, new HttpApiCallBack<SingleString>() {
                            @Override
                            public void onHttpRet(int code, String msg, SingleString obj) {

                            }
                        });
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    /**
     * 发布视频接口
     */
    private void publishVideo() {
        // Splits "videoUrl,coverUrl," into href and thumb in upload order; the post is sent only
        // when exactly two entries result.
        if (!TextUtils.isEmpty(uploadedUrls) && uploadedUrls.endsWith(",")) {
            uploadedUrls = uploadedUrls.substring(0, uploadedUrls.length() - 1);
        }
        String[] videoUrl = uploadedUrls.split(",");
        if (videoUrl != null && videoUrl.length == 2) {
            final String href = videoUrl[0];
            final String thumb = videoUrl[1];
            VideoController_setVideo service = new VideoController_setVideo();
            // The length goes in milliseconds as text, for example 12000 becomes "12000"; type 1
            // marks video.
            service.videoTime = String.valueOf(this.videoTime);
            service.thumb = thumb;
            service.href = href;
            service.city = locateCity;
            service.address = locateAddress;
            service.images = "";
            service.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 31.14f);
            service.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 121.29f);
            service.musicId = 0L;
            service.title = binding.etInput.getText().toString().trim();
            service.type = 1;
            if (mSelectTopicId != -1) {
                service.topicId = mSelectTopicId;
            }
            service.hidePublishingAddress = !binding.cbAddress.isChecked() ? 1 : 0;

            HttpApiVideoController.setVideo(service, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int ret, String msg, HttpNone info) {
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                    }
                    if (ret == 1) {
                        ToastUtil.show(msg);
                        finish();
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result resets mType to -1 while nothing of that type is chosen, so a cancelled
        // chooser leaves nothing selected, and a cancelled address picker or re-choice keeps the
        // chosen media.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICTURE) {
                // An empty selection changes nothing. Otherwise the placeholder is moved to the
                // end again. For example, 2 pictures plus the placeholder with 3 chosen: remove
                // gives 2, addAll gives 5, and the placeholder makes 6.
                List<PictureChooseBean> list = data.getParcelableArrayListExtra("pictureList");
                if (list.size() == 0) {
                    return;
                }
                if (mPicture.size() > 0) {
                    mPicture.remove(mPicture.size() - 1);
                }
                mPicture.addAll(list);
                if (mPicture.size() < 9) {
                    PictureChooseBean bean = new PictureChooseBean();
                    bean.path = "";
                    bean.num = 0;
                    mPicture.add(bean);
                }
                // pictureAdapter exists here because both ways into the picture chooser, the image
                // add button and the placeholder tile, run after initMedia built the grid.
                pictureAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // Either value may be null. The label is built the same way as in initData, with "
                // · " only when both parts are present.
                locateCity = data.getStringExtra("city");
                locateAddress = data.getStringExtra("ADDRESS");
                if (!TextUtils.isEmpty(locateCity) && !TextUtils.isEmpty(locateAddress)) {
                    binding.tvAddress.setText(locateCity + " · " + locateAddress);
                } else {
                    binding.tvAddress.setText((TextUtils.isEmpty(locateCity) ? "" : locateCity) + (!TextUtils.isEmpty(locateAddress) ? locateAddress : ""));
                }
            } else if (requestCode == TYPE_VIDEO) {
                // Only the fields change here; onResume, which runs after this result, starts the
                // preview with the new path.
                videoPath = data.getStringExtra("videoPath");
                // A missing duration gives 0, which generateVideoImage then rejects as shorter
                // than 5 s.
                videoTime = data.getLongExtra("videoDuration", 0L);
            } else if (requestCode == TACK_RECORD) {
                voiceUrl = data.getStringExtra("voicePath");
                voiceTime = data.getLongExtra("voiceTime", 0L);
                // The record icon is swapped for the play row, and the length is shown with an "s"
                // suffix, for example "12s".
                binding.ivVoiceAdd.setVisibility(View.GONE);
                binding.layoutVoice.setVisibility(View.VISIBLE);
                binding.tvVoiceTime.setText(voiceTime + "s");
            }
        } else if (mType == TYPE_PICTURE ? mPicture.size() <= 1 : TextUtils.isEmpty(mType == TYPE_VIDEO ? videoPath : voiceUrl)) {
            // For example, a cancelled video chooser with videoPath null resets mType to -1, while
            // a cancelled re-record with an earlier voiceUrl leaves TYPE_VOICE in place.
            mType = -1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both previews stop whenever the screen leaves the foreground; onResume restarts only the
        // video, and the voice waits for another tap.
        if (playerManager != null) {
            playerManager.stopMedia();
        }
        if (isVoicePlay) {
            stopVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mType == TYPE_VIDEO) {
            // If the TextureView already has its surface, playback starts now; otherwise the
            // listener starts it when the surface appears. An available surface without a path
            // brings the add button back and hides the player area.
            if (binding.videoView.isAvailable()) {
                if (videoPath != null) {
                    playerManager.playMedia(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
                } else {
                    binding.videoAdd.setVisibility(View.VISIBLE);
                    binding.layoutVideo.setVisibility(View.GONE);
                }
            } else {
                binding.videoView.setSurfaceTextureListener(listener);
            }
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Starts the video preview once the texture is ready; a null path is ignored and nothing
     * plays.
     */
    private TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (videoPath != null) {
                playerManager.playMedia(new Surface(surface), videoPath);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
}
