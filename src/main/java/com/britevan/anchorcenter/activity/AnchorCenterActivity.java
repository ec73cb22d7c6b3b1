/*
 * Runs the anchor center screen, which has three parts: a header filled from the head-info
 * request, an earnings figure that is reloaded on every resume, and a list of menu rows built from
 * configured names and icons and filtered by boolean config flags. Clicks on a row, on the wish
 * entry and on the income entries all pass through isAnchor first. For a non-anchor, isAnchor
 * shows a tip dialog that leads to the apply screen with request code 3003, and a RESULT_OK from
 * that screen reloads the header. The price and online-state dialogs post a change and, on
 * success, fetch the one-to-one settings again. That fetch replaces mPayModel and pushes the new
 * values into the adapter rows. mHeadInfoModel and mPayModel stay null until their requests
 * succeed, and the code that reads them quietly does nothing while they are null.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.AnchorCenterConfig;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.MeAnchorCenterAdapter;
import com.britevan.anchorcenter.databinding.ActivityAnchorCenterBinding;
import com.britevan.anchorcenter.dialog.AnchorCenterTipDialog;
import com.britevan.anchorcenter.dialog.AnchorContactInfoDialog;
import com.britevan.anchorcenter.dialog.ChangeLiveStateDialog;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.anchorcenter.viewmodel.MeAnchorCenterViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.dialog.WishBillAddDialogFragment;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AnchorVotesDTO;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BaseMVVMActivity<ActivityAnchorCenterBinding, MeAnchorCenterViewModel> {

    /**
     * Created once in initView. Each row's bean carries its icon resource id in src, and that id
     * is the key onAdapterItemClick matches on.
     */
    private MeAnchorCenterAdapter adapter;
    /**
     * Null until getSetting succeeds and replaced on every later success. The three price dialogs
     * read their current coin values and price lists from it, so they stay closed while it is
     * null, which is always the case when containOne2One is off.
     */
    private PayCallOneVsOneVO mPayModel;//一对一设置参数
    /**
     * Created in initData and used only by the call-setting row to request runtime permissions
     * before that screen opens.
     */
    private ProcessResultUtil mProcessResultUtil;

    /**
     * Null until getMyHeadInfo returns code 1 with a model. isAnchor reads the role, audit status
     * and audit reason from it.
     */
    private ApiUserInfoMyHead mHeadInfoModel;//个人头部信息

    @Override
    public int initContentView(Bundle savedInstanceState) { return R.layout.activity_anchor_center;}

    @Override
    public void initData() {
        setTitle("咨询师入驻");
        // The cast expects the back icon's parent to be a RelativeLayout. The top margin is set to
        // the status bar height so the icon is pushed down by that amount.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivAnchorCenterBack.getLayoutParams();
        layoutParams.setMargins(0, DpUtil.getStatusHeight(), 0, 0);
        binding.ivAnchorCenterBack.setLayoutParams(layoutParams);
        mProcessResultUtil = new ProcessResultUtil(this);
        // initView runs before getSetting so that the adapter normally exists when the settings
        // callback pushes row values into it.
        initView();
        initListener();
        getHeadInfo();
        // Settings are fetched only when this flag is on, so with it off mPayModel never gets a
        // value.
        if (ConfigUtil.getBoolValue(R.bool.containOne2One)){
            getSetting();
        }
        if (ConfigUtil.getBoolValue(R.bool.hideAnchorWish)){
            binding.layoutAnchorWish.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start, so the balance is
        // current after coming back from the income web page.
        getEarnings();
    }

    private void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new MeAnchorCenterAdapter(mContext);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<SimpleImageUrlTextBean>() {
            @Override
            public void onItemClick(int postion, SimpleImageUrlTextBean bean) {
                // bean.src holds the icon resource id stored in the loop below, cast back to int
                // so it can be compared with the R.mipmap ids.
                onAdapterItemClick((int)bean.src);
            }
        });

        //list
        List<SimpleImageUrlTextBean> listData = new ArrayList<>();
        // Names and icons are paired by index, so the icon array must have an entry for each name.
        String[] listName = AnchorCenterConfig.getAnchorCenterNames();
        TypedArray listIcon = AnchorCenterConfig.getAnchorCenterIcons();
        // Three icons are each tied to a hide flag. For example, if index i holds the voice icon
        // and hideOneVoice is true, that row is left out. Any icon outside those three is always
        // added.
        for (int i = 0; i < listName.length; i++) {
            //屏蔽语音聊天
            if (listIcon.getResourceId(i, 0) == R.mipmap.icon_anchor_center_voice) {
                if (!ConfigUtil.getBoolValue(R.bool.hideOneVoice)){
                    listData.add(new SimpleImageUrlTextBean(listIcon.getResourceId(i, 0), listName[i]));
                }
            }else if (listIcon.getResourceId(i, 0) == R.mipmap.drawicon_anchor_center_fans) {
                if (!ConfigUtil.getBoolValue(R.bool.hideFanGroup)){
                    listData.add(new SimpleImageUrlTextBean(listIcon.getResourceId(i, 0), listName[i]));
                }
            }else if (listIcon.getResourceId(i, 0) == R.mipmap.icon_anchor_center_video) {
                if (!ConfigUtil.getBoolValue(R.bool.hideOneVideo)){
                    listData.add(new SimpleImageUrlTextBean(listIcon.getResourceId(i, 0), listName[i]));
                }
            }else{
                listData.add(new SimpleImageUrlTextBean(listIcon.getResourceId(i, 0), listName[i]));
            }
        }

        adapter.setData(listData);
    }

    private void initListener() {
        //心愿单
        binding.layoutAnchorWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped so the dialog or page does not open twice.
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // isAnchor can show the certification tip dialog as a side effect, so a non-anchor
                // tap still gets a response.
                if (isAnchor()) {
                    //弹出心愿单设置弹框
                    initWishBillDialog();
                }
            }
        });
        //收入明细
        binding.layoutAnchorIncomeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // The incomeCashAuth preference defaults to 1. When it is 0 the income page opens
                // for every user. Otherwise only anchors get through, and other users see the tip
                // dialog from isAnchor.
                Integer anchorAuth = (Integer) SpUtil.getInstance().getSharedPreference("incomeCashAuth", 1);
                if (anchorAuth == 0 || isAnchor()) {//0关，1开
                    // The page URL joins the API base URL with the H5 revenue route and passes the
                    // current uid and token as query parameters.
                    ARouter.getInstance().build("/KlcMoney/WebActivity")
                            .withString("weburl", HttpClient.getInstance().getUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                            .navigation();
                }
            }
        });
        //可提余额
        binding.layoutAnchorWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // This uses the same preference rule and the same revenue page as the income
                // details entry.
                Integer anchorAuth = (Integer) SpUtil.getInstance().getSharedPreference("incomeCashAuth", 1);
                if (anchorAuth == 0 || isAnchor()) {//0关，1开
                    ARouter.getInstance().build("/KlcMoney/WebActivity")
                            .withString("weburl", HttpClient.getInstance().getUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken())
                            .navigation();
                }
            }
        });
    }

    //获取个人头部信息
    private void getHeadInfo() {
        // Only code 1 with a non-null model updates the screen and mHeadInfoModel. Any other reply
        // changes nothing, so on the first load the anchor checks keep returning false.
        HttpApiAppUser.getMyHeadInfo(new HttpApiCallBack<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead model) {
                if (code == 1 && model != null) {
                    mHeadInfoModel = model;
                    binding.tvNickname.setText(model.userInfo.username);

                    // Role 1 is treated as an anchor here and in isAnchor, so the anchor grade
                    // image is shown. Every other role gets the user grade image.
                    if (model.userInfo.role == 1) {//主播
                        ImageLoader.display(model.userInfo.anchorGradeImg, binding.ivGrade);
                    } else {//用户
                        ImageLoader.display(model.userInfo.userGradeImg, binding.ivGrade);
                    }

                    // A null or empty avatar shows the launcher icon. That icon is also passed as
                    // the placeholder and as the error image for a real URL.
                    if (model.userInfo.avatar != null && !TextUtils.isEmpty(model.userInfo.avatar)) {
                        ImageLoader.display(model.userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    }else{
                        binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
                    }
                }

            }
        });
    }

    //获取主播收益
    private void getEarnings() {

        // On success, a positive anchorVotes value is formatted by StringUtil.toTwo. Zero or a
        // negative value shows the formatted 0.0 instead.
        HttpApiAPPFinance.anchorVotes(new HttpApiCallBack<AnchorVotesDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorVotesDTO dto) {
                if (code == 1 && dto != null) {
                    if (dto.anchorVotes > 0) {
                        binding.tvMoney.setText(StringUtil.toTwo(dto.anchorVotes));
                    } else {
                        binding.tvMoney.setText(StringUtil.toTwo(0.0));
                    }
                    // The scale label's visibility is set again on each successful earnings reply,
                    // based on the config flag.
                    if(ConfigUtil.getBoolValue(R.bool.anchorCenterHideScale)){
                        binding.tvScale.setVisibility(View.GONE);
                    }else{
                        binding.tvScale.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //一对一设置
    private void getSetting() {
        // A success stores the model and pushes the live state and the voice, video and chat coin
        // values into the adapter rows. A failure only shows the server message. Every successful
        // price or state change calls this again to refresh the rows.
        HttpApiOOOLive.getPayCallOneVsOneCfg(new HttpApiCallBack<PayCallOneVsOneVO>() {
            @Override
            public void onHttpRet(int code, String msg, PayCallOneVsOneVO model) {
                if (code == 1 && model != null) {
                    mPayModel = model;

                    if (adapter != null) {
                        adapter.setStatusAdapter(model.liveState, model.voiceCoin, model.videoCoin, model.chatCoin);
                    }

                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //弹出心愿单设置弹框
    private void initWishBillDialog() {
        WishBillAddDialogFragment wishBillAddDialogFragment = new WishBillAddDialogFragment();
        Bundle args = new Bundle();
        // RoomID and UserID are both passed as -1 to the wish bill dialog.
        args.putLong("RoomID", -1);
        args.putLong("UserID", -1);
        wishBillAddDialogFragment.setArguments(args);
        wishBillAddDialogFragment.show(getSupportFragmentManager(), "WishBillAddDialogFragment");
    }

    //聊天价格
    private void showChatPriceDialog() {
        // Returns without showing anything until the one-to-one settings have loaded.
        if(mPayModel == null)return;

        SelectVoicePriceDialog dialog = new SelectVoicePriceDialog();
        dialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onConfirm(long priceId, double coin) {
                // Only the price id is sent, with type 3 for this chat path. The coin argument is
                // not used.
                HttpApiOOOLive.setPayCallOneVsOnePrice(priceId, 3, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {
                        // The server message is shown whether the change worked or not, and
                        // settings are fetched again only on code 1.
                        ToastUtil.show(msg);
                        if (code == 1) {
                            getSetting();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        // The chat path reuses the voice dialog. It passes typeCoin 3, puts the chat coin under
        // the voiceCoin key and supplies the voice price list.
        bundle.putInt("typeCoin",3);
        bundle.putDouble("voiceCoin", mPayModel.chatCoin);
        bundle.putParcelableArrayList("voicePriceList", (ArrayList<? extends Parcelable>) mPayModel.voicePriceList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }
    //语音价格设置
    private void showVoicePriceDialog() {
        // Returns without showing anything until the one-to-one settings have loaded.
        if(mPayModel == null)return;
        SelectVoicePriceDialog dialog = new SelectVoicePriceDialog();
        dialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onConfirm(long priceId, double coin) {
                // Type 2 is sent from the voice path and carries the price id.
                HttpApiOOOLive.setPayCallOneVsOnePrice(priceId, 2, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            getSetting();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        // Unlike the chat path, no typeCoin is put in the bundle here. The dialog gets the current
        // voice coin and the voice price list.
        bundle.putDouble("voiceCoin", mPayModel.voiceCoin);
        bundle.putParcelableArrayList("voicePriceList", (ArrayList<? extends Parcelable>) mPayModel.voicePriceList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }

    //视频设置
    private void showVideoPriceDialog() {
        // Returns without showing anything until the one-to-one settings have loaded.
        if(mPayModel == null)return;
        SelectVideoPriceDialog dialog = new SelectVideoPriceDialog();
        dialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
            @Override
            public void onConfirm(long priceId, double coin) {
                // Type 1 is sent from the video path and carries the price id.
                HttpApiOOOLive.setPayCallOneVsOnePrice(priceId, 1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            getSetting();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        // The video dialog gets its own keys, videoCoin and videoPriceList, taken from the loaded
        // settings.
        bundle.putDouble("videoCoin", mPayModel.videoCoin);
        bundle.putParcelableArrayList("videoPriceList", (ArrayList<? extends Parcelable>) mPayModel.videoPriceList);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
    }

    //修改在线状态
    private void showLiveStateDialog() {

        // Unlike the price dialogs, this one does not check mPayModel. The chosen state is sent to
        // the server, and on success the settings are fetched again.
        ChangeLiveStateDialog dialog = new ChangeLiveStateDialog();
        dialog.setOnChangeLiveStateListener(new ChangeLiveStateDialog.OnChangeLiveStateListener() {
            @Override
            public void onChange(int state) {
                HttpApiOOOLive.setPayCallOneVsOneStatus(state, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone model) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            getSetting();
                        }
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "ChangeLiveStateDialog");

    }

    //判断是否是主播，不是则弹出认证提示
    private boolean isAnchor() {
        // There are three outcomes. With no header loaded it returns false and shows nothing. Role
        // 1 returns true. Any other role shows the tip dialog and returns false, and callers treat
        // false as a reason to stop.
        if (mHeadInfoModel == null) return false;

        if (mHeadInfoModel.userInfo.role == 1) return true;//主播

        AnchorCenterTipDialog dialog = new AnchorCenterTipDialog();
        Bundle bundle = new Bundle();
        // The audit status and reason from the header are passed on so the tip dialog can show the
        // current review state.
        bundle.putInt("anchorAuditStatus", mHeadInfoModel.anchorAuditStatus);
        bundle.putString("anchorAuditReason", mHeadInfoModel.anchorAuditReason);
        dialog.setArguments(bundle);
        dialog.setOnAnchorCenterTipListener(new AnchorCenterTipDialog.OnAnchorCenterTipListener() {
            @Override
            public void onConfirm() {
                // The auth_is_sex preference defaults to 1. When it is 0, only a user whose cached
                // UserInfo has sex 2 can open the apply screen. A missing model or any other value
                // shows the notice dialog instead.
                Integer auth_is_sex = (Integer) SpUtil.getInstance().getSharedPreference("auth_is_sex", 1);
                if (auth_is_sex == 0){
                    ApiUserInfo userInfoModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                    if (userInfoModel != null && userInfoModel.sex == 2){
                        // Request code 3003 is the one onActivityResult checks to reload the
                        // header after a successful application.
                        ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation(AnchorCenterActivity.this,3003);
                    }else {
                        DialogKnowUtil.showKnowDialog(mContext, "暂时只支持女心理咨询师认证哦~",null);
                    }
                }else{
                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation(AnchorCenterActivity.this,3003);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "AnchorCenterTipDialog");
        return false;
    }

    //点击adapter行
    private void onAdapterItemClick(int imgRes) {
        // Every row requires anchor status, and a non-anchor sees the tip dialog before any branch
        // below runs.
        if (!isAnchor()) return;

        if (imgRes == R.mipmap.drawicon_anchor_center_fans) {//粉丝团
            ARouter.getInstance().build("/KlcAnchorCenter/FansGroupActivity")
                    .withLong("TO_UID", HttpClient.getUid())
                    .navigation();
        } else if (imgRes == R.mipmap.icon_anchor_center_leaderboard) {//贡献榜
            ARouter.getInstance().build("/KlcRanking/FansContributionActivity").navigation();
        } else if (imgRes == R.mipmap.icon_me_live_data) {//粉丝团数据

            ARouter.getInstance().build("/KlcAnchorCenter/FansLiveDataActivity").navigation();

        } else if (imgRes == R.mipmap.drawicon_anchor_center_settings) {//坐席设置

            ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
        } else if (imgRes == R.mipmap.icon_anchor_center_cover) {//呼叫中设置
            // Runtime permissions are requested only from API 23 up. The runnable passed in is
            // what opens the call settings screen, and on lower versions this branch opens
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO}, new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation();
                    }
                });
            }
        } else if (imgRes == R.mipmap.icon_anchor_center_status) {//修改在线状态
            showLiveStateDialog();
        } else if (imgRes == R.mipmap.icon_anchor_center_video) {//视频设置
            showVideoPriceDialog();
        } else if (imgRes == R.mipmap.icon_anchor_center_voice) {//语音设置
            showVoicePriceDialog();
        } else if (imgRes == R.mipmap.icon_liao_ta) {//聊天设置
            showChatPriceDialog();
        } else if (imgRes == R.mipmap.icon_anchor_center_call_log) {//呼叫记录
            ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallRecordActivity").navigation();
        }else if(imgRes == R.mipmap.icon_anchor_contact_info){
            AnchorContactInfoDialog dialog = new AnchorContactInfoDialog();
            dialog.show(getSupportFragmentManager(), "AnchorContactInfoDialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the apply screen reloads the header so the role and audit
        // status read by isAnchor are up to date.
        if (resultCode == RESULT_OK && requestCode == 3003) {
            getHeadInfo();
        }
    }

}
