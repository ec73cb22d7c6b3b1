/*
 * Shows a user's profile page: a header with photos, name, grades, live status and call prices; a
 * pager of tabs; and a bottom bar for follow, chat, guard, gift and calls. initData builds the
 * tabs from boolean config flags, wires the listeners and calls getPersonCenter. getPersonCenter
 * loads the profile into userInfoHome and mUserInfo and then redraws the header from it. Most
 * click handlers read those two fields, so they depend on that load having succeeded. The page
 * reloads itself after an edit returns, after a remark changes, and when an event asks it to
 * switch to the trend tab.
 */
package com.britevan.homepage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.event.HomePageGoTrendEvent;
import com.britevan.base.event.HomePageRefreshEvent;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.OOORegisterCallVO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.home.fragment.BasicInfoFragment;
import com.britevan.home.fragment.EvaluateFragment;
import com.britevan.homepage.R;
import com.britevan.homepage.adapter.HomePageIndicatorAdapter;
import com.britevan.homepage.databinding.ActivityHomePageBinding;
import com.britevan.homepage.fragment.HomeTipDialogFragment;
import com.britevan.homepage.viewmodel.HomePageViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.message.chatMsg.ImMessageUtil;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.mob.MobShareUtil;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.shortvideo.activity.MyViewFragment;
import com.britevan.trend.fragment.TrendListFragment;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 主页 */
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel>
        implements View.OnClickListener {

    /**
     * ID of the user whose page this is. It comes from the "anchor_id" route parameter and is used
     * for every profile, follow, report, guard and gift request.
     */
    @Autowired(name = "anchor_id")
    public long AnchorID;

    /**
     * Status bar height in pixels, read once in initData. It lowers the collapse threshold in the
     * AppBar listener.
     */
    private int mStatusHeight;
    private HomePageIndicatorAdapter homePageIndicatorAdapter;
    /**
     * True while the title bar uses its transparent, white-icon style. The offset listener
     * restyles only when this flag has to flip, not on every scroll pixel.
     */
    private boolean mStatusWhite = true;
    /**
     * Profile of the page owner, taken from the last successful getPersonCenter response; null
     * until then.
     */
    private ApiUserInfo mUserInfo;
    /**
     * Full response from the last successful load. isAttentionUser == 1 means the current user
     * follows the owner, and setAttention flips it in place after a successful request.
     */
    UserInfoHomeVO userInfoHome;
    /**
     * Subscription for the one-off tip timer. It is kept so that the timer callback itself and
     * onDestroy can cancel it.
     */
    private Disposable timeDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }

    /**
     * Registers for EventBus events, which onDestroy balances by unregistering. It then builds the
     * tab labels and their fragment classes in matching order, creates each fragment by
     * reflection, loads the profile, and for other users' pages starts a short tip timer.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        mStatusHeight = DpUtil.getStatusHeight();
        homePageIndicatorAdapter = new HomePageIndicatorAdapter(this);
        binding.rvIndicator.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(homePageIndicatorAdapter);

        List<String> indicatorList = new ArrayList<>();
        List<Class> fragmentList = new ArrayList<>();
        // With isVideo the page has only profile and video tabs. Otherwise it has profile, then
        // video if containShortVideo is set, then trends, then evaluation if containOne2One is
        // set. For example, with both flags on there are four tabs, at indices 0 to 3.
        if (ConfigUtil.getBoolValue(R.bool.isVideo)) {
            indicatorList.add("资料");
            indicatorList.add("视频");
            fragmentList.add(BasicInfoFragment.class);
            fragmentList.add(MyViewFragment.class);
        } else {
            indicatorList.add("资料");
            fragmentList.add(BasicInfoFragment.class);
            if (ConfigUtil.getBoolValue(R.bool.containShortVideo)) {
                indicatorList.add("视频");
                fragmentList.add(MyViewFragment.class);
            }
            indicatorList.add("动态");
            fragmentList.add(TrendListFragment.class);
            if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                indicatorList.add("评价");
                fragmentList.add(EvaluateFragment.class);
            }
        }
        homePageIndicatorAdapter.setList(indicatorList);

        List<Fragment> fragments = new ArrayList<>();
        // Each fragment class must have a public constructor that takes a boxed Long. AnchorID is
        // autoboxed to match. A class that fails to construct is logged and left out of the pager.
        for (int i = 0; i < fragmentList.size(); i++) {
            Class clazz = fragmentList.get(i);
            try {
                fragments.add(
                        (Fragment) clazz.getConstructor(Long.class).newInstance(AnchorID));
            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Four covers the largest tab set that can be built above, so every page stays alive while
        // the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);

        // When only one call type is offered, the bottom button is relabelled to that type, and
        // the single price widgets are shown. getPersonCenter fills them in later. If both flags
        // are set, the hideOneVideo block runs last and its text and icon win.
        if (ConfigUtil.getBoolValue(R.bool.hideOneVoice)){
            binding.tvBottomVoiceVideo2.setText("视频通话");
            binding.tvBottomVoiceVideo.setImageResource(R.mipmap.icon_home_page_video_only);
            binding.tvVoiceMoneybt.setVisibility(View.VISIBLE);
            binding.ivCoinimg.setVisibility(View.VISIBLE);
            binding.tvVoiceUnit.setVisibility(View.VISIBLE);
        }

        if (ConfigUtil.getBoolValue(R.bool.hideOneVideo)){
            binding.tvBottomVoiceVideo2.setText("语音连麦");
            binding.tvBottomVoiceVideo.setImageResource(R.mipmap.icon_phonecall3);
            binding.tvVoiceMoneybt.setVisibility(View.VISIBLE);
            binding.ivCoinimg.setVisibility(View.VISIBLE);
            binding.tvVoiceUnit.setVisibility(View.VISIBLE);
        }

        if (ConfigUtil.getBoolValue(R.bool.hideGuardAll)) {
            binding.ivBottomGuard.setVisibility(View.GONE);
        }

        initListener();
        getPersonCenter();

        // The tip is shown only on someone else's page. interval emits tick 0 after one second, so
        // tick 2 arrives at about three seconds and tick 5 at about six seconds, when the timer
        // disposes itself. The tip is skipped if the profile has not loaded by tick 2.
        if(AnchorID != HttpClient.getUid()){
            timeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            if(tick == 2 && mUserInfo != null) {
                                HomeTipDialogFragment homeTipDialogFragment = new HomeTipDialogFragment();
                                Bundle args = new Bundle();
                                args.putString("avatar", mUserInfo.avatar);
                                homeTipDialogFragment.setArguments(args);
                                homeTipDialogFragment.show(getSupportFragmentManager(), "HomeTipDialogFragment");
                            }
                            if (tick >= 5) {
                                if(timeDisposable != null) {
                                    timeDisposable.dispose();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Connects the collapsing header to the title bar style, keeps the tab indicator and the pager
     * in step in both directions, and sends every clickable view to onClick.
     */
    private void initListener() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when fully expanded and grows more negative as the header
                // collapses. For example, at a density of 3 the threshold is 795 - mStatusHeight
                // px. With a 72 px status bar, the bar turns solid white once the header has
                // scrolled more than 723 px.
                if ((verticalOffset * -1) > (DpUtil.dp2px(265) - mStatusHeight)) {
                    if (mStatusWhite) {
                        mStatusWhite = false;
                        setStatusBarWhite(false);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.layoutLiveState.setVisibility(View.GONE);
                    }
                } else {
                    if (!mStatusWhite) {
                        mStatusWhite = true;
                        setStatusBarWhite(true);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top);
                        // The compact live-state badge returns only if the header's own badge is
                        // visible. getPersonCenter hides that badge when the user is offline, so
                        // an offline user gets no badge after collapse and re-expand.
                        if(binding.layoutLiveState2.getVisibility() == View.VISIBLE) {
                            binding.layoutLiveState.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        homePageIndicatorAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String s) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                homePageIndicatorAdapter.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvOther.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.ivBottomGuard.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
        binding.llBottomVoiceVideo.setOnClickListener(this);
        binding.tvBottomLetterTa.setOnClickListener(this);
        binding.voiceOrLiveIv.setOnClickListener(this);
    }

    /**
     * Sends clicks by view id after a shared fast double-click guard. Several branches read
     * mUserInfo or userInfoHome, which are set only once getPersonCenter has succeeded.
     */
    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            // Opens the profile editor with request code 2001. onActivityResult watches for that
            // code to reload the page after a successful edit.
            ARouter.getInstance().build("/KlcHome/EditInformationActivity")
                    .withParcelable("UserInfoDto", mUserInfo)
                    .navigation(HomePageActivity.this, 2001);
        } else if (v.getId() == R.id.ivRight) {
            ArrayList<ShareDialogBean> shareDialogBeans = new ArrayList<>();
            ShareDialogBean bean;

            bean = new ShareDialogBean();
            bean.id = 1001;
            bean.src = R.mipmap.icon_home_report;
            bean.text = "举报";
            shareDialogBeans.add(bean);

            // The unfollow entry is offered only while the current user follows the owner. Report
            // and remark are always listed.
            if (userInfoHome.isAttentionUser == 1) {
                bean = new ShareDialogBean();
                bean.id = 1002;
                bean.src = R.mipmap.icon_home_un_follow;
                bean.text = "取消关注";
                shareDialogBeans.add(bean);
            }

            bean = new ShareDialogBean();
            bean.id = 1003;
            bean.src = R.mipmap.icon_home_remarks;
            bean.text = "备注";
            shareDialogBeans.add(bean);

            ShareDialog shareDialog = new ShareDialog();
            Bundle args = new Bundle();
            args.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", shareDialogBeans);
            shareDialog.setArguments(args);
            shareDialog.setShareDialogListener(new ShareDialog.ShareDialogListener() {
                @Override
                public void onItemClick(long id) {
                    // Ids 1001 to 1003 match the beans built above. Ids 1 to 4 are not among those
                    // beans; if the dialog reports them, they start a share through MobShareUtil
                    // on the channel named in the last argument.
                    if (id == 1001) {
                        ARouter.getInstance().build("/KlcHome/ReportActivity")
                                .withLong("user_id", AnchorID)
                                .navigation();
                    } else if (id == 1002) {
                        setAttention();
                    } else if (id == 1003) {
                        if (mUserInfo != null) {
                            ARouter.getInstance().build("/KlcHome/RemarksActivity")
                                    .withLong("userId", mUserInfo.userId)
                                    .withString("Name", mUserInfo.username)
                                    .navigation();
                        }
                    } else if (id == 3L) {
                        MobShareUtil.getInstance().share(0, 3, 0, "wx");
                    } else if (id == 4L) {
                        MobShareUtil.getInstance().share(0, 3, 0, "wchat");
                    } else if (id == 1L) {
                        MobShareUtil.getInstance().share(0, 3, 0, "qq");
                    } else if (id == 2L) {
                        MobShareUtil.getInstance().share(0, 3, 0, "qzone");
                    }
                }
            });
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        } else if (v.getId() == R.id.ivTopFollow || v.getId() == R.id.ivBottomFollow) {
            // The same handler serves the top and bottom follow buttons. A follower sees the
            // owner's fans group dialog, and anyone else starts a follow through setAttention.
            if (userInfoHome.isAttentionUser == 1) {
                UserFansGroupDialogFragment userFansGroupDialogFragment = new UserFansGroupDialogFragment();
                Bundle args = new Bundle();
                args.putLong("anchorId", AnchorID);
                userFansGroupDialogFragment.setArguments(args);
                userFansGroupDialogFragment.show(getSupportFragmentManager(), "UserFansGroupDialogFragment");
            } else {
                setAttention();
            }
        } else if (v.getId() == R.id.ivBottomLetter || v.getId() == R.id.tvBottomLetterTa) {
            if (mUserInfo != null) {
                ChatUtils.goChatActivity(mUserInfo.userId, mUserInfo.username, true);
            }
        } else if (v.getId() == R.id.ivBottomGuard) {
            // The guard screen variant is chosen by the guardTaActivityStyle config integer: 1
            // opens the first screen, and any other value opens the second.
            if (ConfigUtil.getIntValue(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity")
                        .withLong("guardId", AnchorID)
                        .navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2")
                        .withLong("guardId", AnchorID)
                        .navigation();
            }
        } else if (v.getId() == R.id.ivBottomGift) {
            showGiftDialog();
        } else if (v.getId() == R.id.llBottomVoiceVideo) {
            // With hideOneVideo the button places a call directly with type 0, the same value
            // onVoice uses. Otherwise MediaDialog shows the owner's voice and video prices and
            // lets the user choose: onVideo passes 1 and onVoice passes 0.
            if (ConfigUtil.getBoolValue(R.bool.hideOneVideo)){
                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mUserInfo.userId, mUserInfo.role, 0);
            }else {
                MediaDialog mediaDialog = new MediaDialog();
                Bundle bundle = new Bundle();
                ApiUsersLine usersLine = new ApiUsersLine();
                usersLine.userName = mUserInfo.username;
                usersLine.voiceCoin = mUserInfo.voiceCoin;
                usersLine.videoCoin = mUserInfo.videoCoin;
                usersLine.role = mUserInfo.role;
                bundle.putParcelable("info", usersLine);
                mediaDialog.setArguments(bundle);
                mediaDialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                    @Override
                    public void onVideo() {
                        OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mUserInfo.userId, mUserInfo.role, 1);
                    }

                    @Override
                    public void onVoice() {
                        OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mUserInfo.userId, mUserInfo.role, 0);
                    }
                });
                mediaDialog.show(getSupportFragmentManager(), "MediaDialog");
            }
        } else if (v.getId() == R.id.voiceOrLiveIv) {
            // A positive roomId means the owner has a room to enter. LookRoomUtils is given the
            // room id and live type to open it.
            if (mUserInfo != null && mUserInfo.roomId > 0) {
                AppHomeHallDTO appHomeHallDTO = new AppHomeHallDTO();
                appHomeHallDTO.liveType = mUserInfo.liveType;
                appHomeHallDTO.roomId = mUserInfo.roomId;
                LookRoomUtils.getInstance().getData(appHomeHallDTO,mContext);
            }
        }
    }

    /**
     * Only an OK result for request 2001, the profile editor, triggers a reload.
     * HomePageRefreshEvent(0) then tells other subscribers that the profile changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                getPersonCenter();
                EventBus.getDefault().post(new HomePageRefreshEvent(0));
            }
        }
    }

    /**
     * Disposing first stops the tip timer from firing into a destroyed activity. Unregistering
     * matches the register call in initData.
     */
    @Override
    protected void onDestroy() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Requests the owner's profile and, when the code is 1 and the body is non-null, stores it in
     * userInfoHome and mUserInfo. It then sets every header view from it. Any other response only
     * shows the server message, and the previous state stays. It runs on open, after an edit
     * returns, and after a remark change, so each view is set explicitly in both directions
     * wherever the data decides it.
     */
    private void getPersonCenter() {
        HttpApiAppUser.getUserInfoHome(AnchorID, new HttpApiCallBack<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfoHomeVO vo) {
                if (code == 1 && vo != null) {
                    userInfoHome = vo;
                    mUserInfo = vo.userInfo;
                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo",ApiUserInfo.class);
                    // The page counts as the viewer's own when the cached "UserInfo" model has the
                    // same userId as AnchorID. Only the edit entry is shown then. The more menu,
                    // the bottom bar, the follow controls and the room button appear only on other
                    // users' pages.
                    if (userInfo != null && userInfo.userId == AnchorID) {
                        binding.tvOther.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        binding.viewPlaceholder.setVisibility(View.VISIBLE);
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        // With containOne2One, following is shown in the top area: as a fans-group
                        // button, or as a plain tip when hideFanGroup is set. Without it, the
                        // bottom follow button is used and the letter and call buttons give way to
                        // a single chat button.
                        if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);
                            if (vo.isAttentionUser == 1) {
                                if (ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                                    binding.tvTopFollowInfo.setVisibility(View.GONE);
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                    binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            if (vo.isAttentionUser == 1) {
                                binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            }
                            binding.ivBottomLetter.setVisibility(View.GONE);
                            binding.llBottomVoiceVideo.setVisibility(View.GONE);
                            binding.tvBottomLetterTa.setVisibility(View.VISIBLE);
                        }
                        if(mUserInfo.roomId > 0) {
                            binding.voiceOrLiveIv.setVisibility(View.VISIBLE);
                        }else {
                            binding.voiceOrLiveIv.setVisibility(View.GONE);
                        }

                    }

                    // Portrait holds the photo URLs separated by commas. When it is empty, the
                    // avatar is used as a single-image banner.
                    if (!TextUtils.isEmpty(mUserInfo.portrait)) {
                        initBanner(mUserInfo.portrait);
                    } else {
                        initBanner(mUserInfo.avatar);
                    }

                    ImageLoader.display(mUserInfo.avatar,
                            binding.ivAvatar,
                            R.mipmap.ic_launcher,
                            R.mipmap.ic_launcher);
                    if (!TextUtils.isEmpty(mUserInfo.nobleAvatarFrame)) {
                        ImageLoader.display(mUserInfo.nobleAvatarFrame,
                                binding.ivNobleAvatarFrame);
                    }
                    binding.tvName.setText(mUserInfo.username);
                    binding.ivSex.setImageResource(SexUtil.getInstance().getSexResource(mUserInfo.sex));
                    binding.tvAge.setText("" + mUserInfo.age);

                    // Role 1 gets the star row, anchor grade and identity label, and any other
                    // role gets the user grade. starGrade turns on that many stars in order, up to
                    // five. For example, a grade of 3 shows ivStar0 to ivStar2, and values above 5
                    // still show five.
                    if (mUserInfo.role == 1) {
                        binding.layoutStar.setVisibility(View.VISIBLE);
                        if (vo.starGrade > 0) {
                            binding.ivStar0.setVisibility(View.VISIBLE);
                        }
                        if (vo.starGrade > 1) {
                            binding.ivStar1.setVisibility(View.VISIBLE);
                        }
                        if (vo.starGrade > 2) {
                            binding.ivStar2.setVisibility(View.VISIBLE);
                        }
                        if (vo.starGrade > 3) {
                            binding.ivStar3.setVisibility(View.VISIBLE);
                        }
                        if (vo.starGrade > 4) {
                            binding.ivStar4.setVisibility(View.VISIBLE);
                        }
                        ImageLoader.display(mUserInfo.anchorGradeImg, binding.ivGrade);

                        if (!TextUtils.isEmpty(mUserInfo.identLabel)) {
                            binding.identLabel.setVisibility(View.VISIBLE);
                            binding.identLabel.setText("" + mUserInfo.identLabel);
                        }

                    } else {
                        binding.identLabelrz.setVisibility(View.GONE);
                        ImageLoader.display(mUserInfo.userGradeImg, binding.ivGrade);//用户等级
                    }
                    ImageLoader.display(mUserInfo.wealthGradeImg, binding.ivWealthGrade);//用户财富等级
                    // The noble badge is shown only while nobleExpireDay is positive.
                    if (vo.nobleExpireDay > 0) {
                        binding.ivNobleGrade.setVisibility(View.VISIBLE);
                        ImageLoader.display(mUserInfo.nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setVisibility(View.GONE);
                    }

                    binding.tvSign.setText(!TextUtils.isEmpty(mUserInfo.signature) ? mUserInfo.signature : "这个家伙很懒,什么也没说...");

                    // Call prices are shown only for role 1 with containOne2One. Otherwise the
                    // price widgets, gift button, signature and call button are all hidden.
                    if (mUserInfo.role == 1 && ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                        binding.layoutOne2One.setVisibility(View.VISIBLE);
                        binding.tvVoiceMoney.setText("" + StringUtil.toInteger(mUserInfo.voiceCoin));
                        binding.tvVideoMoney.setText("" + StringUtil.toInteger(mUserInfo.videoCoin));
                        binding.tvcallTimeLong.setText("" + StringUtil.toInteger(mUserInfo.callTimeLong));
                        // A callTimeLong of zero hides its row entirely rather than showing a
                        // zero.
                        if (mUserInfo.callTimeLong == 0){
                            binding.llcallTimeLong.setVisibility(View.GONE);
                        }
                        if (ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {
                            binding.tvVoiceMoney.setVisibility(View.GONE);
                            binding.tvVoiceMoneybt.setText("" + StringUtil.toInteger(mUserInfo.videoCoin));
                        }
                        if (ConfigUtil.getBoolValue(R.bool.hideOneVideo)) {
                            binding.llVideoMoney.setVisibility(View.GONE);
                            binding.tvVoiceMoneybt.setText("" + StringUtil.toInteger(mUserInfo.voiceCoin));
                            // In voice-only mode this asks for the current user's register-call
                            // allowance, not the owner's. If both registerCallSecond and
                            // registerCallTime are positive, the price is replaced by free
                            // minutes; for example, a registerCallTime of 5 shows "5分钟免费" and
                            // hides the coin icon and unit.
                            HttpApiAppUser.getUserByregister(HttpClient.getUid(), new HttpApiCallBack<OOORegisterCallVO>() {
                                @Override
                                public void onHttpRet(int code, String msg, OOORegisterCallVO vo) {
                                    if (code == 1 && vo != null) {
                                        if (vo.registerCallSecond > 0 && vo.registerCallTime > 0) {
                                            binding.tvVoiceMoneybt.setText(vo.registerCallTime + "分钟免费");
                                            binding.ivCoinimg.setVisibility(View.GONE);
                                            binding.tvVoiceUnit.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        binding.tvVoiceMoneybt.setVisibility(View.GONE);
                        binding.ivCoinimg.setVisibility(View.GONE);
                        binding.tvVoiceUnit.setVisibility(View.GONE);
                        binding.ivBottomGift.setVisibility(View.GONE);
                        binding.ttSign.setVisibility(View.GONE);
                        binding.tvSign.setVisibility(View.GONE);
                        binding.layoutOne2One.setVisibility(View.GONE);
                        binding.llBottomVoiceVideo.setVisibility(View.GONE);
                    }

                    // Either hide flag removes the location. Otherwise HomePageAddressType 0 shows
                    // the city. Any other type shows the distance for role 1 and the city for
                    // other roles. Whatever was written is then checked, and blank text hides the
                    // view.
                    if (ConfigUtil.getBoolValue(R.bool.appHideAddress) || ConfigUtil.getBoolValue(R.bool.HomePageHideAddress)) {
                        binding.tvCity.setVisibility(View.GONE);
                    } else {
                        if (ConfigUtil.getIntValue(R.integer.HomePageAddressType) == 0) {
                            binding.tvCity.setText(mUserInfo.city);
                        } else {
                            if (mUserInfo.role == 1) {
                                binding.tvCity.setText("距离你" + vo.distance + "km");
                            } else {
                                binding.tvCity.setText(mUserInfo.city);
                            }
                        }
                        if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) {
                            binding.tvCity.setVisibility(View.GONE);
                        }
                    }

                    // Status 0 hides both status badges. Values 1 to 7 each set a colour and label
                    // on both badges. Any other value falls back to the same red "busy" style as
                    // 1.
                    if (vo.showStatus == 0) {
                        binding.layoutLiveState.setVisibility(View.GONE);
                        binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
                        binding.tvLiveState.setText("离线");
                        binding.layoutLiveState2.setVisibility(View.GONE);
                    } else if (vo.showStatus == 1) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    } else if (vo.showStatus == 2) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.green_oval);
                        binding.tvLiveState.setText("在线");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.green_oval);
                    } else if (vo.showStatus == 3) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                        binding.tvLiveState.setText("通话中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.blue_oval);
                    } else if (vo.showStatus == 4) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.white_oval);
                        binding.tvLiveState.setText("看直播");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.white_oval);
                    } else if (vo.showStatus == 5) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.white_oval);
                        binding.tvLiveState.setText("匹配中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.white_oval);
                    } else if (vo.showStatus == 6) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.white_oval);
                        binding.tvLiveState.setText("直播中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.white_oval);
                    } else if (vo.showStatus == 7) {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
                        binding.tvLiveState.setText("离开");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.lightgrey_oval);
                    } else {
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    }

                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // type 0 取消关注  1 关注
    private void setAttention() {
        // The request type is taken from the current local state: 0 when already following and 1
        // otherwise. On success, the local flag is flipped without reloading, and both the top and
        // bottom follow views are restyled, so either layout shows the new state. On failure the
        // flag stays as it was and the server message is shown.
        int type = userInfoHome.isAttentionUser == 1 ? 0 : 1;
        HttpApiAppUser.setAtten(type, AnchorID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (code == 1) {
                    if (userInfoHome.isAttentionUser == 1) {
                        userInfoHome.isAttentionUser = 0;
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        binding.tvTopFollowInfo.setVisibility(View.GONE);
                        binding.tvFollowTip.setVisibility(View.GONE);
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_follow);
                    } else {
                        userInfoHome.isAttentionUser = 1;
                        if (ConfigUtil.getBoolValue(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvTopFollowInfo.setVisibility(View.GONE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                        }
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Opens the gift dialog with exactly one recipient, the page owner, passed under "SendList".
     * After a gift is sent, an IM gift message is sent to the recipient carrying the current
     * user's uid and the avatar from the cached "UserInfo" model.
     */
    private void showGiftDialog() {
        ArrayList<SendGiftPeopleBean> list = new ArrayList<>();
        SendGiftPeopleBean give = new SendGiftPeopleBean();
        give.taggerUserId = AnchorID;
        give.name = mUserInfo.username;
        give.headImage = mUserInfo.avatar;
        give.shortVideoId = -1;
        give.type = 10;
        give.roomId = -1;
        give.showId = "-1";
        give.anchorId = -1;
        list.add(give);

        SendGiftDialogFragment sendGiftDialog = new SendGiftDialogFragment();
        sendGiftDialog.setSendGiftSuccessCallBack(new SendGiftDialogFragment.SendGiftSuccessCallBack() {
            @Override
            public void onSuccess(NobLiveGift nobLiveGift, int count, SendGiftPeopleBean taggerUser) {
                ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo",ApiUserInfo.class);
                ImMessageUtil.getInstance().sendGiftMsg(taggerUser.taggerUserId, taggerUser.headImage, HttpClient.getUid(), userInfo.avatar, nobLiveGift.gifticon, count, nobLiveGift.giftname);
            }
        });
        Bundle args = new Bundle();
        args.putParcelableArrayList("SendList", list);
        sendGiftDialog.setArguments(args);
        sendGiftDialog.show(HomePageActivity.this.getSupportFragmentManager(), "SendGiftDialogFragment");
    }

    /**
     * Builds the photo carousel from a comma-separated URL string. For example, "a.jpg,b.jpg"
     * gives two pages, and a string with no comma gives one. It runs after every successful load,
     * so it sets pages and listeners again each time.
     */
    private void initBanner(String images) {
        List<String> list = Arrays.asList(images.split(","));
        binding.convenientBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, list);

        binding.convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The preview splits the same field the banner was built from, portrait if
                // non-empty and otherwise avatar. The clicked position therefore indexes the same
                // list of images.
                if (!TextUtils.isEmpty(mUserInfo.portrait)) {
                    ImagePreview
                            .getInstance()
                            .setContext(HomePageActivity.this)
                            .setIndex(position)
                            .setImageList(Arrays.asList(mUserInfo.portrait.split(",")))
                            .setShowDownButton(false)
                            .start();
                } else {
                    ImagePreview
                            .getInstance()
                            .setContext(HomePageActivity.this)
                            .setIndex(position)
                            .setImageList(Arrays.asList(mUserInfo.avatar.split(",")))
                            .setShowDownButton(false)
                            .start();
                }
            }
        });
        // Pads the library's page-indicator container 8 dp from the right and 13 dp from the
        // bottom, so the right-aligned dots sit inside the image corner.
        ViewGroup bannerParent = binding.convenientBanner.findViewById(R.id.loPageTurningPoint);
        bannerParent.setPadding(0, 0, DpUtil.dp2px(8), DpUtil.dp2px(13));
        binding.convenientBanner.setPageIndicator(
                new int[]{com.britevan.trend.R.drawable.banner_indicator_white, com.britevan.trend.R.drawable.banner_indicator_red});

        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Auto-advances every 3000 ms and still lets the user swipe by hand.
        binding.convenientBanner.startTurning(3000);
        binding.convenientBanner.setManualPageable(true);
        if (binding.convenientBanner.getViewPager() != null) {
            // Turning off clipping on the pager and its parent lets neighbouring pages draw
            // outside the pager bounds. The parent is cast to RelativeLayout inside try, so a
            // different parent type is logged and skipped instead of crashing.
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            try {
                RelativeLayout relativeLayout = (RelativeLayout) binding.convenientBanner.getViewPager().getParent();
                relativeLayout.setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Per-page holder for the banner. createView inflates one portrait item and keeps its
     * ImageView, which UpdateUI then fills for the page at that position.
     */
    public class ImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {

        private ImageView ivHomePagePortrait;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);
            ivHomePagePortrait = view.findViewById(R.id.ivHomePagePortrait);
            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // Each photo URL gets a fixed image-processing query appended before loading, so the
            // URLs in the banner must not already carry a query string.
            ImageLoader.display(data + "?imageView2/5/w/600/h/600/q/90", ivHomePagePortrait);
        }
    }

    /**
     * A remark change reloads the whole profile, so the page shows it without being reopened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        getPersonCenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(HomePageGoTrendEvent event) {
        // The trend list follows the video page when containShortVideo adds one (index 2), and
        // is the second tab when it does not (index 1). With isVideo there is no trend list, and
        // index 1 is the video page.
        binding.viewPager.setCurrentItem(!ConfigUtil.getBoolValue(R.bool.isVideo) && ConfigUtil.getBoolValue(R.bool.containShortVideo) ? 2 : 1);
    }
}
