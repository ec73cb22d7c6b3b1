/*
 * Shows a vertical, page-at-a-time feed of user posts (video, voice or picture sets) and plays the
 * selected one through a single reused VOD player. The constructor arguments set the mode and the
 * starting list. initData builds the adapter, the pager layout manager and the player cache
 * config, then wires the listeners. loadData fills the adapter after a short delay and scrolls to
 * the start page. The layout manager's callbacks store the visible ViewHolder in viewHolder and
 * call initPlay, which either binds the image pager or passes the post to playVideo; that method
 * points the shared player at the current holder's view. getVideoData fetches more posts by
 * pageIndex, and the lifecycle hooks and setShowed pause or resume the player unless the user
 * paused it with a tap.
 */
package com.britevan.trend.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.base.socket.SocketClient;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.commonview.component.LiveOutGiftComponent;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.MobShareUtil;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TrendPlayAdapter;
import com.britevan.trend.dialog.TrendCommentFragmentDialog;
import com.britevan.trend.listener.TrendFinishCallBack;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.L;
import com.britevan.util.utils.PagerLayoutManager;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.videocommon.fragment.ImageFragment;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendPlayFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private TrendPlayAdapter mAdapter;

    /**
     * -1 means no page has been played yet. onInitComplete only acts while it is -1, so resetting
     * it to -1 after a page-1 reload or a delete makes the next layout pass start playback again.
     */
    private int mSelectPosition;
    /**
     * One player is shared by every page. playVideo creates it on first use; it is set to null on
     * destroy or when a reload yields no data, so the next playVideo builds a fresh one.
     */
    private TXVodPlayer mVodPlayer;
    private PagerLayoutManager mLayoutManager;
    /**
     * Index of the page to start on. onInitComplete falls back to the last item when this equals
     * the item count.
     */
    private int mInitPosition;
    /**
     * Holder of the page currently selected. The comment-count callback, the first-frame event and
     * the tap handlers all write into whichever holder is stored here at the time they run.
     */
    private TrendPlayAdapter.ViewHolder viewHolder;
    /**
     * True only while the user has paused by tapping. The lifecycle hooks and setShowed then leave
     * the player paused. A page change, a refresh or the first load clears it.
     */
    private boolean mClickPaused;
    private TXVodPlayConfig config;
    private AnimationDrawable mVoicePlayAnimation;// 语音播放动画
    /**
     * Type of the post most recently handed to the player. The player listener is created once and
     * outlives any one post, so it reads this field instead of a captured value.
     */
    private int mPlayType;
    private TrendFinishCallBack finishCallBack;
    private ImageFragment.OnImageFragmentListener onImageFragmentListener;

    private SocketClient mSocket;

    LiveOutGiftComponent liveOutGiftComponent;
    /**
     * Starting list from the constructor. It is handed straight to the adapter in loadData and is
     * not copied.
     */
    private List<ApiUserVideo> appShortVideos = new ArrayList<>();

    /**
     * getVideoData only sends a request for 1 and 0. Any other value leaves the list exactly as it
     * was passed in.
     */
    private int videoType;//=1（单个视图） =0列表 =-1不加载更多
    private int itemPosition;
    private String location;
    /**
     * 1-based page number sent to getVideoList. It is raised before a prefetch and lowered again
     * when that later page comes back empty, so the same page is requested next time.
     */
    private int pageIndex;
    private int communityType;
    private int communityHotId;
    private long communityUid;
    /**
     * Filled in asynchronously by getInviteCodeInfo. The copy-link item does nothing until that
     * reply has arrived.
     */
    private InviteDto inviteDto;

    /**
     * With this constructor videoType stays 0 (list mode), the starting list is empty and
     * pageIndex stays 0 until a refresh sets it to 1.
     */
    public TrendPlayFragment() {
        mSelectPosition = -1;
    }

    public TrendPlayFragment(int videoType, int itemPosition, String location, int mInitPosition, ArrayList<ApiUserVideo> appShortVideos, int pageIndex, int communityType, int communityHotId, long communityUid) {
        mSelectPosition = -1;
        this.videoType = videoType;
        this.itemPosition = itemPosition;
        this.location = location;
        this.mInitPosition = mInitPosition;
        this.appShortVideos = appShortVideos;
        this.pageIndex = pageIndex;
        this.communityType = communityType;
        this.communityHotId = communityHotId;
        this.communityUid = communityUid;
    }

    public void setFinishCallBack(TrendFinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_play;
    }

    @Override
    protected void initView() {
        mRefreshLayout = mParentView.findViewById(R.id.refreshLayout);
        mRefreshLayout.setProgressViewOffset(false, 0, DpUtil.dp2px(70));
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // The pager layout manager reports page selection, and its listener in initListener drives
        // all playback. It must exist before initListener runs.
        mLayoutManager = new PagerLayoutManager(getContext(), OrientationHelper.VERTICAL);

        // 适配
        mAdapter = new TrendPlayAdapter(getActivity());
        mAdapter.setItemPosition(itemPosition, location);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // The player created later in playVideo uses this config. It caches up to 15 items in the
        // app cache directory.
        config = new TXVodPlayConfig();
        config.setCacheFolderPath(getContext().getCacheDir().getAbsolutePath());
        config.setMaxCacheItems(15);
        // initListener dereferences mAdapter and mLayoutManager, so it must run after both are
        // built.
        initListener();
        getInviteCodeInfo();
    }

    private void initListener() {
        // 刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts at page 1. The page-1 branch of getVideoData replaces
                // the list and resets mSelectPosition, so the first item plays once the layout
                // completes.
                pageIndex = 1;
                mClickPaused = false;
                getVideoData();
            }
        });
        // 评论，分享回调
        mAdapter.setOnItemTrendPlayListener(new TrendPlayAdapter.OnItemTrendPlayListener() {
            @Override
            public void onComment(final ApiUserVideo apiUserVideo) {
                // Opens the comment dialog for this post. When the count changes, the callback
                // updates both the model and the label of the currently stored viewHolder.
                TrendCommentFragmentDialog instance = new TrendCommentFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ActivityBean", apiUserVideo);
                instance.setArguments(bundle);
                instance.setOnCommentNumChangeListener(new TrendCommentFragmentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int num) {
                        apiUserVideo.comments = num;
                        viewHolder.binding.tvCommentNum.setText("" + num);
                    }
                });
                instance.show(getChildFragmentManager(), "TrendCommentFragmentDialog");
                instance.setPosition(itemPosition, location);
            }

            @Override
            public void onShare(final ApiUserVideo apiUserVideo, int position) {
                // Builds the extra dialog items. Copy-link (id 1002) is always added; delete (id
                // 1001) is added only when the post's uid matches the signed-in user.
                ShareDialog shareDialog = new ShareDialog();
                Bundle shareDialogBundle = new Bundle();
                ArrayList<ShareDialogBean> shareDialogBeans = new ArrayList<>();
                ShareDialogBean delBean = null;
                ShareDialogBean copyBean = new ShareDialogBean();
                copyBean.id = 1002;
                copyBean.src = R.mipmap.icon_invitation_url_copy;
                copyBean.text = "复制链接";
                shareDialogBeans.add(copyBean);
                // 我的动态才有删除
                if (apiUserVideo.uid == HttpClient.getUid()) {
                    delBean = new ShareDialogBean();
                    delBean.id = 1001;
                    delBean.src = R.mipmap.icon_share_delete;
                    delBean.text = "删除";
                    shareDialogBeans.add(delBean);
                }
                shareDialogBundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", shareDialogBeans);
                shareDialog.setArguments(shareDialogBundle);

                shareDialog.setShareDialogListener(new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onItemClick(long id) {

                        // Ids 1 to 4 each pass a different channel string, together with the post
                        // owner's uid, to MobShareUtil.share. Id 1002 copies the invite URL, and
                        // id 1001 deletes the post.
                        if (id == 3L) {
                            MobShareUtil.getInstance().share(0, 1, apiUserVideo.uid, "wx");
                        } else if (id == 4L) {
                            MobShareUtil.getInstance().share(0, 1, apiUserVideo.uid, "wchat");
                        } else if (id == 1L) {
                            MobShareUtil.getInstance().share(0, 1, apiUserVideo.uid, "qq");
                        } else if (id == 2L) {
                            MobShareUtil.getInstance().share(0, 1, apiUserVideo.uid, "qzone");
                        } else if (id == 1002L) {
                            if (null != inviteDto) {
                                WordUtil.copyLink(inviteDto.inviteUrl);
                            }
                        } else if (id == 1001L) {
                            // 我的动态才有删除
                            HttpApiVideoController.videoDel(apiUserVideo.id, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    ToastUtil.show(msg);
                                    if (code == 1) {
                                        releaseVideo();
                                        //数据源移除删除的
                                        List<ApiUserVideo> mList = new ArrayList<>();
                                        L.e("删除==   先获取列表  mList  " + mAdapter.getList().size());
                                        mAdapter.getList().remove(position);
                                        L.e("删除==   移除  mList  i  " + position + "  " + mList.size());
                                        //将源列表中的复值给数据源
                                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                                            mList.add(i, mAdapter.getList().get(i));
                                        }
                                        mInitPosition = position;
                                        mSelectPosition = -1;

                                        mAdapter.setData(mList);
                                        if (finishCallBack != null) finishCallBack.deleteList(apiUserVideo, position);
                                        if (mAdapter.getItemCount() == 0) {
                                            if (finishCallBack != null) finishCallBack.isFinish();
                                        }

                                    }
                                }
                            });
                        }
                    }
                });
                shareDialog.show(getChildFragmentManager(), "ShareDialog");
            }
        });
        mLayoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                // Acts only before any page has played. An empty adapter returns early, and
                // mSelectPosition stays -1 so a later layout pass can try again.
                if (mSelectPosition == -1) {
                    if (mAdapter.getItemCount() == 0) return;
                    if (mAdapter.getItemCount() == mInitPosition) {
                        mSelectPosition = mAdapter.getItemCount() - 1;
                    } else {
                        mSelectPosition = mInitPosition;
                    }
                    // The holder must be stored before initPlay runs, because initPlay and
                    // playVideo bind views through viewHolder.
                    if (recyclerView.getChildViewHolder(view) != null) {
                        viewHolder = (TrendPlayAdapter.ViewHolder) recyclerView.getChildViewHolder(view);
                        initPlay(mSelectPosition);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View itemView) {
                // Any page event clears a tap pause. Selecting the page that is already selected
                // is ignored. Otherwise the old playback stops before the new holder is bound.
                mClickPaused = false;
                if (mAdapter != null && position < mAdapter.getItemCount() && mSelectPosition != position) {
                    releaseVideo();
                    mSelectPosition = position;
                    if (recyclerView.getChildViewHolder(itemView) != null) {
                        viewHolder = (TrendPlayAdapter.ViewHolder) recyclerView.getChildViewHolder(itemView);
                        initPlay(position);
                        // Prefetches when the second-to-last item is selected. Example: with 10
                        // items, selecting index 8 requests the next page. This does not happen in
                        // -1 mode.
                        if (position == mAdapter.getItemCount() - 2 && videoType != -1) {
                            pageIndex++;
                            getVideoData();//加载更多
                        }
                    }
                }
            }

            // Nothing is done here; onPageSelected already stops the previous playback.
            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {

            }
        });
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reloading only applies after the first load and once views exist. It stops playback and
        // returns to page 1 at the top. The spinner shows only in list mode, whose reply stops it.
        if (!mFirstLoadData && null != mRefreshLayout && null != recyclerView) {
            if (mVodPlayer != null) {
                mVodPlayer.stopPlay(false);
            }
            recyclerView.scrollToPosition(0);
            pageIndex = 1;
            mClickPaused = false;
            mRefreshLayout.setRefreshing(videoType == 0);
            getVideoData();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs only on the first load, posted 300 ms later, before the adapter receives any data.
        if (isFirstLoadData()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Pull-to-refresh is enabled in every mode except -1 and 1.
                    if (videoType != -1 && videoType != 1) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setEnabled(true);
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setEnabled(false);
                        }
                    }
                    // Single mode sends its request first. The starting list below is set right
                    // away, and the reply replaces it when it arrives.
                    if (videoType == 1) {
                        getVideoData();
                    }
                    mClickPaused = false;
                    if (appShortVideos != null) {
                        mAdapter.setData(appShortVideos);
                        // Scrolling to the start page lets the layout manager's onInitComplete
                        // play it.
                        recyclerView.scrollToPosition(mInitPosition);
                    }
                }
            }, 300);

        }
    }

    /**
     * Called once from initData. A failed reply or a null body leaves inviteDto null.
     */
    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto data) {
                if (code == 1 && null != data) {
                    inviteDto = data;
                }
            }
        });
    }

    private void getVideoData() {
        // On success single mode shows a one-item list. On failure it shows the no-data view,
        // empties the adapter and discards the player.
        if (videoType == 1) {
            HttpApiVideoController.getUserVideoInfo(communityType, communityHotId, communityUid, new HttpApiCallBack<ApiUserVideo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserVideo apiUserVideo) {
                    if (code == 1 && apiUserVideo != null) {
                        mParentView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                        List<ApiUserVideo> list = new ArrayList<>();
                        list.add(apiUserVideo);
                        mAdapter.setData(list);
                    } else {
                        mParentView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                        mAdapter.clearData();
                        if (mVodPlayer != null) {
                            mVodPlayer.stopPlay(false);
                            mVodPlayer = null;
                        }
                    }

                }
            });
        } else if (videoType == 0) {
            // communityUid is narrowed to int for this request. PAGE_SIZE comes from
            // TrendFragment.
            HttpApiVideoController.getVideoList(communityHotId, pageIndex, TrendFragment.PAGE_SIZE, (int) communityUid, communityType, new HttpApiCallBackPageArr<ApiUserVideo>() {
                @Override
                public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> arr) {
                    // The spinner stops on every reply, whether it succeeded or not.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setRefreshing(false);
                    }
                    if (code == 1 && arr != null && !arr.isEmpty()) {
                        // Page 1 replaces the list and resets both positions so onInitComplete
                        // plays the first item. Later pages are appended.
                        if (pageIndex == 1) {
                            mInitPosition = 0;
                            mSelectPosition = -1;
                            mAdapter.setData(arr);
                        } else {
                            mAdapter.loadData(arr);
                        }
                    } else {//没数据
                        // An empty later page leaves the list unchanged and is asked for again by
                        // the next prefetch. An empty or failed page 1 clears it and drops the player.
                        if (pageIndex == 1) {
                            mAdapter.clearData();
                            if (mVodPlayer != null) {
                                mVodPlayer.stopPlay(false);
                                mVodPlayer = null;
                            }
                        } else {
                            pageIndex--;
                        }
                    }

                }
            });
        }
    }

    /**
     * 播放指定位置的动态
     */
    private void initPlay(int position) {
        // Fills the comment count and follow button for the post at position, then chooses a
        // layout by type. Type 1 shows the video view, type 3 shows the cover with a voice
        // animation, and type 5 does the same as 3 but also hides share, comment and like. Any
        // other type shows the image pager.
        ApiUserVideo appShortVideo = mAdapter.getItem(position);
        viewHolder.binding.tvCommentNum.setText(appShortVideo.comments + "");//评论
        // The follow button is hidden when the user already follows the author or is the author.
        if (appShortVideo.isAtt == 1 || appShortVideo.uid == HttpClient.getUid()) {//关注
            viewHolder.binding.tvFollow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.tvFollow.setVisibility(View.VISIBLE);
        }

        if (appShortVideo.type == 1) {//视频
            viewHolder.binding.txVideoView.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoPlay.setVisibility(View.GONE);
            viewHolder.binding.viewpager.setVisibility(View.GONE);
            viewHolder.binding.tvPicNum.setVisibility(View.GONE);
            playVideo(appShortVideo);
        } else if (appShortVideo.type == 3) {//语音
            viewHolder.binding.txVideoView.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
            viewHolder.binding.viewpager.setVisibility(View.GONE);
            viewHolder.binding.tvPicNum.setVisibility(View.GONE);

            //封面
            List<String> pathList = new ArrayList<>();
            // The cover is the first entry of the comma-separated poster string; for example
            // "a.jpg,b.jpg" displays a.jpg. A null poster leaves the cover view unchanged.
            if (appShortVideo.poster != null) {
                String[] posters = appShortVideo.poster.split(",");
                pathList.addAll(Arrays.asList(posters));

                if (pathList.size() > 0)
                    ImageLoader.display(pathList.get(0), viewHolder.binding.ivVideoCover);
            }
            // The animation is built once and shared by every page. It loops three frames of 250
            // ms each, so one cycle takes 750 ms.
            if (mVoicePlayAnimation == null) {
                mVoicePlayAnimation = new AnimationDrawable();
                mVoicePlayAnimation.setOneShot(false);
                mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
                mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
                mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);
            }
            viewHolder.binding.ivVideoPlay.setImageDrawable(mVoicePlayAnimation);
            mVoicePlayAnimation.start();
            playVideo(appShortVideo);
        } else if (appShortVideo.type == 5) {//动态视频（没有点赞、评论、分享）
            viewHolder.binding.txVideoView.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
            viewHolder.binding.viewpager.setVisibility(View.GONE);
            viewHolder.binding.tvPicNum.setVisibility(View.GONE);
            viewHolder.binding.layoutShare.setVisibility(View.GONE);
            viewHolder.binding.layoutComment.setVisibility(View.GONE);
            viewHolder.binding.layoutLike.setVisibility(View.GONE);

            //封面
            List<String> pathList = new ArrayList<>();
            if (appShortVideo.poster != null) {
                String[] posters = appShortVideo.poster.split(",");
                pathList.addAll(Arrays.asList(posters));

                if (pathList.size() > 0)
                    ImageLoader.display(pathList.get(0), viewHolder.binding.ivVideoCover);
            }
            if (mVoicePlayAnimation == null) {
                mVoicePlayAnimation = new AnimationDrawable();
                mVoicePlayAnimation.setOneShot(false);
                mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
                mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
                mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);
            }
            viewHolder.binding.ivVideoPlay.setImageDrawable(mVoicePlayAnimation);
            mVoicePlayAnimation.start();
            playVideo(appShortVideo);

        } else {// 图片
            viewHolder.binding.txVideoView.setVisibility(View.GONE);
            viewHolder.binding.ivVideoCover.setVisibility(View.GONE);
            viewHolder.binding.ivVideoPlay.setVisibility(View.GONE);
            viewHolder.binding.viewpager.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPicNum.setVisibility(View.VISIBLE);
            showPic(appShortVideo);
        }
    }

    private void playVideo(final ApiUserVideo appShortVideo) {
        // An empty href returns before the tap handler is set or playback starts.
        if (TextUtils.isEmpty(appShortVideo.href)) {
            return;
        }
        final int type = appShortVideo.type;
        mPlayType = type;
        // A tap toggles pause and resume and records the choice in mClickPaused. For voice types
        // (3 and 5) pausing swaps the animation for the static icon, and resuming restarts the
        // animation. The post type is captured here, but viewHolder is read at tap time.
        viewHolder.binding.txVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVodPlayer != null) {
                    if (mVodPlayer.isPlaying()) {
                        mClickPaused = true;
                        mVodPlayer.pause();
                        if (viewHolder != null) {
                            viewHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
                            if (type == 3 || type == 5) {
                                if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                                    mVoicePlayAnimation.stop();
                                }
                                viewHolder.binding.ivVideoPlay.setImageResource(R.mipmap.icon_voice_play);
                            }
                        }
                    } else {
                        mClickPaused = false;
                        mVodPlayer.resume();
                        if (viewHolder != null) {
                            viewHolder.binding.ivVideoPlay.setVisibility(View.GONE);
                            if (type == 3 || type == 5) {
                                viewHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
                                if (mVoicePlayAnimation == null) {
                                    mVoicePlayAnimation = new AnimationDrawable();
                                    mVoicePlayAnimation.setOneShot(false);
                                    mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
                                    mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
                                    mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);
                                }
                                viewHolder.binding.ivVideoPlay.setImageDrawable(mVoicePlayAnimation);
                                mVoicePlayAnimation.start();
                            }
                        }
                    }
                }
            }
        });

        // Built once with autoplay and loop on, so startPlay begins right away and repeats. The
        // listener reads mPlayType and viewHolder when each event fires.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getContext());
            mVodPlayer.setConfig(config);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setLoop(true);
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    switch (event) {
                        // The cover is hidden only for type-1 video. If the fragment is not
                        // showing, playback is paused at the first frame so autoplay does not run
                        // offscreen.
                        case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                            if (mPlayType == 1) {
                                viewHolder.binding.ivVideoCover.setVisibility(View.GONE);
                            }
                            if (!mShowed && mVodPlayer != null) {
                                mVodPlayer.pause();
                            }
                            break;
                        case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
                            // With the cut option on, landscape or square video (width >= height)
                            // is fitted and portrait fills the screen; for example 720x1280 fills.
                            // Missing dimensions default to 0, and 0 >= 0 means fit.
                            if (ConfigUtil.getBoolValue(R.bool.videoPlayCut)) {
                                int width = param.getInt("EVT_PARAM1", 0);
                                int height = param.getInt("EVT_PARAM2", 0);
                                if (width >= height) {
                                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                                } else {
                                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                                }
                            } else {
                                mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                            }
                            break;
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle status) {

                }
            });
        }
        // The player is bound to the current holder's view before startPlay loads the new URL.
        mVodPlayer.setPlayerView(viewHolder.binding.txVideoView);
        mVodPlayer.startPlay(appShortVideo.href);
    }

    private void showPic(ApiUserVideo appShortVideo) {
        // Created once. Tapping any image calls isFinish.
        if (onImageFragmentListener == null) {
            onImageFragmentListener = new ImageFragment.OnImageFragmentListener() {
                @Override
                public void onClick() {
                    if (finishCallBack != null) finishCallBack.isFinish();
                }
            };
        }

        String images = appShortVideo.images;
        // Empty images returns without building the pager or setting the count.
        if (TextUtils.isEmpty(images)) {
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        // "a,b,c" yields three image fragments and the label "1/3". Selecting the second page
        // changes it to "2/3".
        String[] imgArray = images.split(",");
        final int imageCount = imgArray.length;

        viewHolder.binding.tvPicNum.setText("1/" + imageCount);
        for (String s : imgArray) {
            fragmentList.add(new ImageFragment(s, onImageFragmentListener));
        }
        // A new adapter on the child fragment manager is built on each call.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList);
        viewHolder.binding.viewpager.setAdapter(adapter);
        viewHolder.binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewHolder.binding.tvPicNum.setText((position + 1) + "/" + imageCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Stops playback but keeps the instance, so the next playVideo reuses it.
     */
    private void releaseVideo() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and discards the player, and clears the gift component if one is set.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
        if (liveOutGiftComponent != null) {
            liveOutGiftComponent.clear();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Resumes only when the pause came from the lifecycle and not from a user tap.
        if (mPaused && !mClickPaused) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }
        mPaused = false;
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // mPaused is set either way. The player is paused only if the user has not already paused
        // it.
        mPaused = true;
        if (!mClickPaused) {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        Activity activity = getActivity();
        // Keeps the screen on while the fragment is shown. Pause and resume follow the same
        // tap-pause rule as the lifecycle hooks.
        if (showed) {
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (!mClickPaused) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
            }
        } else {
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (!mClickPaused) {
                if (mVodPlayer != null) {
                    mVodPlayer.pause();
                }
            }
        }
    }
}
