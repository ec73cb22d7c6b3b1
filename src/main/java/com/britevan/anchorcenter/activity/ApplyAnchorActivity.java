/*
 * Shows a counselor application profile, lets the user edit it, and then submits it. On start the
 * profile is fetched from the server into mModel. fillInfo then rebuilds every section list from
 * that model, picking rows by the server's show-list flags and the one-to-one config switches, and
 * calls initListener to wire the taps. An edit takes one of three routes: another screen that gets
 * the model and returns it in onActivityResult, a picker dialog whose result is saved with
 * authUpdate, or a price change sent through its own request. Successful edits lead back to
 * fillInfo. The submit button checks required rows section by section before applyAuth sends the
 * whole model.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.EditAnchorItemAdapter;
import com.britevan.anchorcenter.bean.EditAnchorItemBean;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBinding;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.anchorcenter.viewmodel.ApplyAnchorViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.upload.UploadUtil;
import com.britevan.base.utils.SpUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthDO;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.commonview.dialog.DatePickerDialog;
import com.britevan.commonview.dialog.SelectHeightDialog;
import com.britevan.commonview.dialog.SelectSanweiDialog;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;
import com.britevan.commonview.dialog.SelectWeightDialog;
import com.britevan.home.adapter.EditInfoImageAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请主播、编辑资料
 */
public class ApplyAnchorActivity extends BaseMVVMActivity<ActivityApplyAnchorBinding, ApplyAnchorViewModel> {

    public int mOperationType;//操作类型，为 1 时返回及提交成功后跳转主页
    public String title; //标题，为空时使用默认标题

    /**
     * Holds the horizontal portrait list. Position 0 is always an empty placeholder string that
     * serves as the add tile, and positions 1 onward are the portrait URLs in stored order.
     */
    private EditInfoImageAdapter editInfoImageAdapter;
    /**
     * One adapter per profile section. The call and image adapters stay null when the one-to-one
     * switch is off, which is why initListener and the submit check test them for null.
     */
    private EditAnchorItemAdapter baseInfoAdapter;
    private EditAnchorItemAdapter contactInfoAdapter;
    private EditAnchorItemAdapter identityInfoAdapter;
    private EditAnchorItemAdapter callInfoAdapter;
    private EditAnchorItemAdapter imageInfoAdapter;
    private EditAnchorItemAdapter otherInfoAdapter;

    /**
     * Loading dialog shared by uploads, saves, deletes, price changes and submission; callbacks
     * dismiss it only when it is showing.
     */
    private Dialog uploadDialog;
    private ProcessResultUtil mProcessResultUtil;
    private ProcessImageUtil mImageUtil;
    /**
     * The whole profile as last fetched or edited. authUpdate and applyAuth send it in full, and
     * it is replaced by authInfo or by a 2001 result.
     */
    private AnchorAuthVO mModel;
    /**
     * Says which image the picker result applies to: 0 is the add tile, 1 and up are existing
     * portrait positions, and 100 is the avatar. It is set on tap and read again when the
     * asynchronous upload finishes, so it reflects the last tap.
     */
    private int imgId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_anchor;
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("心理咨询师认证");
        }

        // Created once here and reused for every later request on this screen.
        uploadDialog = DialogLoadingUtil.loadingDialog(this);
        // Everything else on screen waits for this fetch's callback to run fillInfo, so until it
        // succeeds mModel is null and no section adapter exists.
        authInfo();

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too quickly after the previous one, so the back action
                // runs once.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With operation type 1, back opens the main page route and closes this screen instead of
        // returning to the previous one.
        if (mOperationType == 1) {
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void fillInfo() {
        // Views and adapters are set up only on the first fill; later calls just replace the
        // lists, which is what lets fillInfo run again after every edit.
        if (editInfoImageAdapter == null) {
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            editInfoImageAdapter = new EditInfoImageAdapter(this);
            binding.rvImages.setAdapter(editInfoImageAdapter);
        }
        List<String> mList = new ArrayList<>();
        // The leading empty entry is the add tile and the portrait URLs follow it. Example:
        // portrait "a.jpg,b.jpg" gives ["", "a.jpg", "b.jpg"], three items, which is the count at
        // which the add tile refuses more.
        mList.add("");
        // The avatar is loaded with a fixed query suffix appended, and the launcher icon serves as
        // both the placeholder and the error image.
        ImageLoader.display(mModel.avatar + "?imageView2/5/w/360/h/360/q/90", binding.ivImageAvatar, com.britevan.home.R.mipmap.ic_launcher, com.britevan.home.R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(mModel.portrait)) {
            mList.addAll(Arrays.asList(mModel.portrait.split(",")));
        }
        editInfoImageAdapter.setList(mList);

        if (baseInfoAdapter == null) {
            binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaseInfo.setHasFixedSize(true);
            binding.rvBaseInfo.setNestedScrollingEnabled(false);
            baseInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvBaseInfo.setAdapter(baseInfoAdapter);
        }
        //基本信息
        List<EditAnchorItemBean> baseInfoList = new ArrayList<>();

        //后台是否配置字段，1 配置了，0 未配置
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            // Each of these loops takes the first show-list entry with the matching identifier and
            // isShow 1, and copies its isRequired flag onto the row so the submit check can
            // enforce it. A field absent from the list gets no row.
            if (aado.identification.equals("nickname") && aado.isShow == 1) {
                baseInfoList.add(new EditAnchorItemBean("昵称", mModel.nickName, "请输入您的昵称", aado.isRequired));
                break;//减少无谓的循环
            }
        }
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            if (aado.identification.equals("signature") && aado.isShow == 1) {
                baseInfoList.add(new EditAnchorItemBean("心语签名", mModel.signature, "请填写您的心语签名", aado.isRequired));
                break;
            }
        }
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            if (aado.identification.equals("birthday") && aado.isShow == 1) {
                baseInfoList.add(new EditAnchorItemBean("生日", mModel.birthday, "请选择您的生日", aado.isRequired));
                // The birthday entry yields two rows. The sign row shares the birthday's required
                // flag and opens the same date picker when tapped, since the sign is derived from
                // the date.
                baseInfoList.add(new EditAnchorItemBean("星座", mModel.constellation, "根据您的生日自动生成", aado.isRequired));
                break;
            }
        }
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            if (aado.identification.equals("vocation") && aado.isShow == 1) {
                baseInfoList.add(new EditAnchorItemBean("职业", mModel.vocation, "请填写您的职业", aado.isRequired));
                break;
            }
        }
        baseInfoAdapter.setList(baseInfoList);
        // A section with no rows hides its header and its list.
        if (baseInfoList.size() <= 0) {
            binding.tvBaseInfo.setVisibility(View.GONE);
            binding.rvBaseInfo.setVisibility(View.GONE);
        }

        //沟通方式
        if (contactInfoAdapter == null) {
            binding.rvContactInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvContactInfo.setHasFixedSize(true);
            binding.rvContactInfo.setNestedScrollingEnabled(false);
            contactInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvContactInfo.setAdapter(contactInfoAdapter);
        }
        List<EditAnchorItemBean> contactInfoList = new ArrayList<>();
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            // Each matching entry adds two rows: the ID and the price for viewing it.
            if (aado.identification.equals("wechat") && aado.isShow == 1) {
                contactInfoList.add(new EditAnchorItemBean("微信号", mModel.wechat, "请填写您的微信号", aado.isRequired));
                // The price row uses the constructor with an extra unit label. The double is
                // concatenated directly, so a price of 10 shows as 10.0 followed by the coin unit
                // and /次. A zero or negative price leaves the value empty, so a required row then
                // fails the submit check.
                contactInfoList.add(new EditAnchorItemBean("查看微信号", "（" + SpUtil.getInstance().getCoinUnit() + "/次）", (mModel.wechatPrice > 0) ? mModel.wechatPrice + SpUtil.getInstance().getCoinUnit() + "/次" : "", "请选择您的被查看微信号金额", aado.isRequired));
            }
        }
        contactInfoAdapter.setList(contactInfoList);
        if (contactInfoList.size() <= 0) {
            binding.tvContactInfo.setVisibility(View.GONE);
            binding.rvContactInfo.setVisibility(View.GONE);
        }

        //身份信息
        if (identityInfoAdapter == null) {
            binding.rvIdentityInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvIdentityInfo.setHasFixedSize(true);
            binding.rvIdentityInfo.setNestedScrollingEnabled(false);
            identityInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvIdentityInfo.setAdapter(identityInfoAdapter);
        }
        List<EditAnchorItemBean> identityInfoList = new ArrayList<>();

        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            if (aado.identification.equals("realName") && aado.isShow == 1) {
                identityInfoList.add(new EditAnchorItemBean("真实姓名", mModel.realName, "请填写您的真实姓名", aado.isRequired));
                break;
            }
        }
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            if (aado.identification.equals("cerNo") && aado.isShow == 1) {
                identityInfoList.add(new EditAnchorItemBean("身份证号", mModel.cerNo, "请填写您的身份证号", aado.isRequired));
                break;
            }
        }
        for (AnchorAuthDO aado : mModel.auchorAuthShowList) {
            if (aado.identification.equals("IDPhoto") && aado.isShow == 1) {
                // The ID-photo row counts as filled only when both the front image and the
                // hand-held image are set. Otherwise its value is empty and its action text shows
                // as the hint.
                identityInfoList.add(new EditAnchorItemBean("上传证件照片", (TextUtils.isEmpty(mModel.idCardFrontView) || TextUtils.isEmpty(mModel.idCardHandView)) ? "" : "已上传", "去上传", aado.isRequired));
                break;
            }
        }
        identityInfoAdapter.setList(identityInfoList);
        if (identityInfoList.size() <= 0) {
            binding.tvIdentityInfo.setVisibility(View.GONE);
            binding.rvIdentityInfo.setVisibility(View.GONE);
        }

        //呼叫信息
        if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {   //一对一开关

            if (callInfoAdapter == null) {
                binding.tvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCallInfo.setHasFixedSize(true);
                binding.rvCallInfo.setNestedScrollingEnabled(false);
                callInfoAdapter = new EditAnchorItemAdapter(this);
                binding.rvCallInfo.setAdapter(callInfoAdapter);
            }
            List<EditAnchorItemBean> callInfoList = new ArrayList<>();
            if (!ConfigUtil.getBoolValue(R.bool.hideOneVideo)) {//未隐藏视频接听时显示
                // Call prices are always required (flag 1). A positive coin value is shown through
                // StringUtil.toInteger with the coin unit and a per-minute suffix. Zero or less
                // leaves the value empty, so submit stops on this row's hint.
                EditAnchorItemBean videoPrice = new EditAnchorItemBean("视频接听收费", (mModel.payCall.videoCoin > 0) ? StringUtil.toInteger(mModel.payCall.videoCoin) + SpUtil.getInstance().getCoinUnit() + "/分钟" : "", "请设置您的视频接听收费", 1);
                callInfoList.add(videoPrice);
            }
            if (!ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {//未隐藏语音接听时显示
                EditAnchorItemBean voicePrice = new EditAnchorItemBean("语音接听收费", (mModel.payCall.voiceCoin > 0) ? StringUtil.toInteger(mModel.payCall.voiceCoin) + SpUtil.getInstance().getCoinUnit() + "/分钟" : "", "请设置您的语音接听收费", 1);
                callInfoList.add(voicePrice);
            }
            // The private-message price row is added whenever this section exists, whatever the
            // video and voice hide switches say.
            EditAnchorItemBean chatPrice = new EditAnchorItemBean("私信咨询收费", (mModel.payCall.chatCoin > 0) ? StringUtil.toInteger(mModel.payCall.chatCoin) + SpUtil.getInstance().getCoinUnit() + "/分钟" : "", "请设置您的私信咨询收费", 1);
            callInfoList.add(chatPrice);

            callInfoAdapter.setList(callInfoList);
        }

        //形象信息
        if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {   //一对一开关
            if (imageInfoAdapter == null) {
                binding.tvImageInfo.setVisibility(View.VISIBLE);
                binding.rvImageInfo.setVisibility(View.VISIBLE);
                binding.rvImageInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvImageInfo.setHasFixedSize(true);
                binding.rvImageInfo.setNestedScrollingEnabled(false);
                imageInfoAdapter = new EditAnchorItemAdapter(this);
                binding.rvImageInfo.setAdapter(imageInfoAdapter);
            }
            List<EditAnchorItemBean> imageInfoList = new ArrayList<>();
            // The row is marked as set when the model's payCall has a poster. It is required, so
            // an empty poster blocks submit with its own message.
            EditAnchorItemBean imageInfo = new EditAnchorItemBean("形象展示", TextUtils.isEmpty(mModel.payCall.poster) ? "" : "已设置", "去上传形象照片", 1);
            imageInfoList.add(imageInfo);
            imageInfoAdapter.setList(imageInfoList);
        }

        //其他信息
        if (otherInfoAdapter == null) {
            binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOtherInfo.setHasFixedSize(true);
            binding.rvOtherInfo.setNestedScrollingEnabled(false);
            otherInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvOtherInfo.setAdapter(otherInfoAdapter);
        }
        List<EditAnchorItemBean> otherInfoList = new ArrayList<>();
        // Remarks are optional (flag 0), and this whole section is left out of the submit check.
        EditAnchorItemBean remarksBean = new EditAnchorItemBean("附加信息", mModel.remarks, "请填写附加信息", 0);
        otherInfoList.add(remarksBean);

        // With saved interest tags the row is a plain label and the tags are drawn as chips below
        // it; without tags the row instead opens tag selection.
        if (mModel.myInterestList != null && mModel.myInterestList.size() > 0) {
            otherInfoList.add(new EditAnchorItemBean("标签", "", "", 0));
            binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
            // Chips are cleared first because fillInfo runs again after each edit and would
            // otherwise append a second set.
            binding.flowLayoutInterestList.removeAllViews();
            for (UserInterestTabVO vo : mModel.myInterestList) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_anchor_interest, null, false);
                TextView tvName = view.findViewById(R.id.tvName);
                DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                // A color containing '#' that parses gives a rounded outline in that color on
                // white. A '#' color that fails to parse throws into the catch, which draws the
                // default blue outline. An empty color, or one without '#', gets a plain white
                // background with no outline.
                try {
                    String fontColor = vo.fontColor;
                    if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                        builder.setCornerRadius(5);
                        builder.setStroke(1, Color.parseColor(fontColor));
                    }
                    builder.setColor(Color.parseColor("#ffffff"));
                } catch (Exception e) {
                    builder.setColor(Color.parseColor("#ffffff"));
                    builder.setCornerRadius(5);
                    builder.setStroke(1, Color.parseColor("#57B9ED"));
                }
                tvName.setBackground(builder.create());
                // The text color is parsed separately. A null, empty or malformed value throws and
                // falls back to the same default blue, while a named color without '#' can still
                // set the text even though it added no outline above.
                try {
                    tvName.setTextColor(Color.parseColor(vo.fontColor));
                } catch (Exception e) {
                    tvName.setTextColor(Color.parseColor("#57B9ED"));
                }
                tvName.setText(vo.name);
                binding.flowLayoutInterestList.addView(view);
            }
        } else {
            otherInfoList.add(new EditAnchorItemBean("业务标签", "", "选择业务标签", 0));
            binding.flowLayoutInterestList.setVisibility(View.GONE);
        }

        otherInfoAdapter.setList(otherInfoList);

        // The helpers and click listeners are set up only once the adapters exist. Since fillInfo
        // runs after every edit, this re-creates the image helpers and sets every listener again
        // on each refresh.
        initListener();
    }

    private void initListener() {
        mProcessResultUtil = new ProcessResultUtil(this);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> files) {
                // A null or empty result is ignored, and the loading dialog appears only once a
                // file is actually picked.
                if (files != null && files.size() > 0) {
                    if (uploadDialog != null) uploadDialog.show();
                    String imgurl = "";
                    // The add tile (0) has no previous image, so the old key stays empty. An
                    // existing position uses its current URL, and the avatar uses the model's.
                    if (imgId != 0 && imgId != 100) {
                        imgurl = editInfoImageAdapter.getItem(imgId);
                    }
                    // The avatar (100) is not in the image list; its old URL is the model's.
                    if (imgId == 100) {
                        imgurl = mModel.avatar;
                    }
                    // For each picked file the old image's key is deleted first. Only when that
                    // call returns code 1 with a body is the file uploaded, with the returned
                    // string passed as the upload argument.
                    for (File file : files) {
                        HttpCloudConfig.deleteByKey(imgurl, new HttpApiCallBack<SingleString>() {
                            @Override
                            public void onHttpRet(int code, String msg, SingleString info) {
                                if (code == 1 && info != null) {
                                    UploadUtil.getInstance().upload(file, info.value, new CallbackInter() {
                                        @Override
                                        public void onSuccess(String url) {
                                            if (!TextUtils.isEmpty(url)) {
                                                // An avatar upload stores the new URL and saves the
                                                // model directly; a portrait upload goes through
                                                // updatePortrait, which rebuilds the comma list
                                                // first.
                                                if (imgId == 100) {//头像
                                                    mModel.avatar = url;
                                                    authUpdate();
                                                } else {
                                                    updatePortrait(url);
                                                }
                                            } else {
                                                // Every failure point (empty URL, upload failure,
                                                // failed delete) closes the dialog and shows the
                                                // same failure toast, leaving the model unchanged.
                                                if (uploadDialog != null && uploadDialog.isShowing())
                                                    uploadDialog.dismiss();
                                                ToastUtil.show("上传失败");
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            if (uploadDialog != null && uploadDialog.isShowing())
                                                uploadDialog.dismiss();
                                            ToastUtil.show("上传失败");
                                        }
                                    });
                                } else {
                                    if (uploadDialog != null && uploadDialog.isShowing())
                                        uploadDialog.dismiss();
                                    ToastUtil.show("上传失败");
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });

        binding.ivImageAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // An avatar tap sets the sentinel 100 and goes straight to the album picker, with
                // no camera or delete choice.
                imgId = 100;
                mImageUtil.getImageByAlbumCustom();
            }
        });
        editInfoImageAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                imgId = position;
                // Three items means the placeholder plus two portraits, so a tap on the add tile
                // is refused at that point. A tap on an existing portrait always opens the options
                // dialog.
                if (imgId == 0 && editInfoImageAdapter.getItemCount() >= 3) {
                    ToastUtil.show("最多上传2张");
                } else {
                    setImage();
                }
            }
        });

        baseInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean item) {
                // Rows are matched by their display name, so a label renamed in fillInfo needs the
                // same change here. A text edit opens another screen with the model under request
                // code 2001 and gets the edited model back in onActivityResult. The TYPE extra
                // differs per field: 0 nickname, 3 occupation, 5 WeChat ID, 6 real name, 7 ID
                // number.
                if (item.name.equals("昵称")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity").withInt("operationType", 1).withInt("TYPE", 0).withParcelable("AnchorAuthModel", mModel).withString("editOther", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("心语签名")) {
                    ARouter.getInstance().build("/KlcHome/PersonalActivity").withInt("operationType", 1).withParcelable("AnchorAuthModel", mModel).withString("editPersonal", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("生日") || item.name.equals("星座")) {
                    showBirthdayDialog();
                } else if (item.name.equals("职业")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity").withInt("operationType", 1).withInt("TYPE", 3).withParcelable("AnchorAuthModel", mModel).withString("editOther", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("身高")) {
                    // The height, weight and body-measurement branches open picker dialogs whose
                    // results are saved through authUpdate.
                    showHeightDialog();
                } else if (item.name.equals("体重")) {
                    showWeightDialog();
                } else if (item.name.equals("三围")) {
                    showSanweiDialog();
                }
            }
        });

        contactInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean item) {
                // Tapping the ID opens the text editor under 2001; tapping the price row opens the
                // price dialog, which saves through its own request.
                if (item.name.equals("微信号")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity").withInt("operationType", 1).withInt("TYPE", 5).withParcelable("AnchorAuthModel", mModel).withString("editOther", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("查看微信号")) {
                    showWechatDialog();
                }
            }
        });

        identityInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean item) {
                if (item.name.equals("真实姓名")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity").withInt("operationType", 1).withInt("TYPE", 6).withParcelable("AnchorAuthModel", mModel).withString("editOther", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("身份证号")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity").withInt("operationType", 1).withInt("TYPE", 7).withParcelable("AnchorAuthModel", mModel).withString("editOther", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("上传证件照片")) {
                    // The ID-photo screen also gets the model and hands it back under 2001.
                    ARouter.getInstance().build("/KlcAnchorCenter/UpLoadIdCardActivity").withParcelable("AnchorAuthModel", mModel).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("视频认证")) {

                    //检查权限：存储、摄像头、录音
                    mProcessResultUtil.requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO}, new Runnable() {
                        @Override
                        public void run() {

                            ARouter.getInstance().build("/KlcAnchorCenter/AnchorVideoRecordActivity").withParcelable("AnchorAuthModel", mModel).navigation(ApplyAnchorActivity.this, 2001);
                        }
                    });
                }
            }
        });

        // These null checks are needed because the call and image adapters exist only with the
        // one-to-one switch on.
        if (callInfoAdapter != null) {
            callInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
                @Override
                public void onItemClick(int position, EditAnchorItemBean item) {
                    if (item.name.equals("视频接听收费")) {
                        showVideoPriceDialog();
                    } else if (item.name.equals("语音接听收费")) {
                        showVoicePriceDialog();
                    } else if (item.name.equals("私信咨询收费")) {
                        showChatPriceDialog();
                    }
                }
            });
        }

        if (imageInfoAdapter != null) {
            imageInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
                @Override
                public void onItemClick(int position, EditAnchorItemBean item) {
                    if (item.name.equals("形象展示")) {
                        // This screen gets no model. Request code 2002 makes onActivityResult
                        // fetch the profile from the server again instead.
                        ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation(ApplyAnchorActivity.this, 2002);
                    }
                }
            });
        }

        otherInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean item) {
                // Remarks are edited on a separate screen under 2001, like the text fields.
                if (item.name.equals("附加信息")) {
                    ARouter.getInstance().build("/KlcAnchorCenter/AnchorRemarkActivity").withParcelable("AnchorAuthModel", mModel).withString("editPersonal", item.value).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("业务标签")) {
                    // Tag selection also returns under 2002, so the new tags arrive through a
                    // fresh fetch.
                    ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", 0).navigation(ApplyAnchorActivity.this, 2002);
                }
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;

                // Required rows are checked in section order (basic, contact, identity, call,
                // image), and submission stops at the first empty one with that row's message.
                if (baseInfoAdapter != null && baseInfoAdapter.getItemCount() > 0) {
                    for (EditAnchorItemBean item : baseInfoAdapter.getList()) {
                        if (item.isRequired == 1 && TextUtils.isEmpty(item.value)) {
                            ToastUtil.show(item.hint);
                            return;
                        }
                    }
                }
                if (contactInfoAdapter != null && contactInfoAdapter.getItemCount() > 0) {
                    for (EditAnchorItemBean item : contactInfoAdapter.getList()) {
                        if (item.isRequired == 1 && TextUtils.isEmpty(item.value)) {
                            ToastUtil.show(item.hint);
                            return;
                        }
                    }
                }
                if (identityInfoAdapter != null && identityInfoAdapter.getItemCount() > 0) {
                    for (EditAnchorItemBean item : identityInfoAdapter.getList()) {
                        if (item.isRequired == 1 && TextUtils.isEmpty(item.value)) {
                            // The ID-photo and image rows get their own messages because their
                            // hints are action labels rather than prompts.
                            if (item.name.equals("上传证件照片")) {
                                ToastUtil.show("请上传证件照片");
                            } else {
                                ToastUtil.show(item.hint);
                            }
                            return;
                        }
                    }
                }
                if (callInfoAdapter != null && callInfoAdapter.getItemCount() > 0) {
                    for (EditAnchorItemBean item : callInfoAdapter.getList()) {
                        if (item.isRequired == 1 && TextUtils.isEmpty(item.value)) {
                            ToastUtil.show(item.hint);
                            return;
                        }
                    }
                }
                if (imageInfoAdapter != null && imageInfoAdapter.getItemCount() > 0) {
                    for (EditAnchorItemBean item : imageInfoAdapter.getList()) {
                        if (item.isRequired == 1 && TextUtils.isEmpty(item.value)) {
                            if (item.name.equals("形象展示")) {
                                ToastUtil.show("请设置形象信息");
                            } else {
                                ToastUtil.show(item.hint);
                            }
                            return;
                        }
                    }
                }
                // Reached only when every required row in the checked sections has a value.
                applyAuth();
            }
        });
    }

    private void setImage() {
        Integer[] stringRes;
        Integer[] stringArr;
        // The camera choice exists only when the photograph switch is on. The delete choice is
        // offered only for an existing portrait, never for the add tile.
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            stringRes = new Integer[]{R.string.camera, R.string.alumb};
            stringArr = new Integer[]{R.string.camera, R.string.alumb, R.string.delete};
        } else {
            stringRes = new Integer[]{R.string.alumb};
            stringArr = new Integer[]{R.string.alumb, R.string.delete};
        }

        if (imgId == 0) {
            DialogArrayUtil.showStringArrayDialog(mContext, stringRes, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String item, int stringRes) {
                    if (stringRes == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (stringRes == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom(false);
                    }
                }
            });
        } else {
            DialogArrayUtil.showStringArrayDialog(mContext, stringArr, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String item, int stringRes) {
                    if (stringRes == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (stringRes == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom(false);
                    } else if (stringRes == R.string.delete) {
                        // Delete acts on the position still held in imgId.
                        deleteImage();
                    }
                }
            });
        }
    }

    /**
     * Deletes the tapped portrait after confirmation. The stored key is removed first, and only
     * when that succeeds is the list rebuilt without the portrait, by calling updatePortrait with
     * an empty URL.
     */
    public void deleteImage() {
        DialogTipUtil.showDialog(this, "提示", "是否要删除这张图片", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                if (uploadDialog != null) uploadDialog.show();
                HttpCloudConfig.deleteByKey(editInfoImageAdapter.getItem(imgId), new HttpApiCallBack<SingleString>() {
                    @Override
                    public void onHttpRet(int code, String msg, SingleString info) {
                        if (code == 1 && info != null) {
                            updatePortrait("");
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                            ToastUtil.show("删除失败");
                        }
                    }
                });
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Rebuilds the model's comma-separated portrait string from the adapter with the change
     * applied at imgId, then saves. Position imgId is replaced by url, or dropped when url is
     * empty, and imgId 0 appends url at the end. Example: items ["", "a", "b"] with imgId 2 and
     * url "c" give "a,c," trimmed to "a,c"; deleting imgId 1 gives "b"; adding "c" from imgId 0 to
     * ["", "a"] gives "a,c".
     */
    private void updatePortrait(String url) {
        String portrait = "";
        // Starts at 1 to skip the placeholder.
        for (int i = 1; i < editInfoImageAdapter.getItemCount(); i++) {
            if (i == imgId) {
                if (!TextUtils.isEmpty(url)) portrait += url + ",";
            } else {
                portrait += editInfoImageAdapter.getItem(i) + ",";
            }
        }
        if (imgId == 0) {
            portrait += url + ",";
        }
        if (!TextUtils.isEmpty(portrait)) {
            // Only one trailing comma is removed. An empty result stays empty, so all portraits
            // can be cleared.
            if (portrait.endsWith(",")) portrait = portrait.substring(0, portrait.length() - 1);
        }
        mModel.portrait = portrait;
        authUpdate();
    }

    /**
     * 编辑信息刷新
     */
    private void authInfo() {
        HttpApiAnchorAuthentication.authInfo(new HttpApiCallBack<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO info) {
                // A failed fetch only shows the message. mModel keeps its previous value, which
                // before the first success is null, so no sections are built.
                if (code == 1 && info != null) {
                    mModel = info;
                    fillInfo();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // Runs the same steps on every result code: close the dialog, show the server
                // message, and refill from the local model, which already holds the edited values.
                if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                ToastUtil.show(msg);
                fillInfo();
            }
        });
    }

    /**
     * 提交认证申请
     */
    private void applyAuth() {
        if (uploadDialog != null) uploadDialog.show();
        // Sends the whole model as the application.
        HttpApiAnchorAuthentication.applyAuth(mModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                ToastUtil.show(msg);
                // Only success closes the screen: operation type 1 opens the main page, and any
                // other type returns RESULT_OK to the caller. On failure the screen stays open
                // with the message shown.
                if (code == 1) {
                    if (mOperationType == 1) {
                        ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });
    }

    /***************************** 弹窗显示 ********************************/
    private void showBirthdayDialog() {
        DatePickerDialog mDialog = new DatePickerDialog();
        /**
         * 日期选择的弹窗
         */
        mDialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onConfirm(String birthday) {
                // The picker's string must split on '-' into year, month and day; month and day
                // are parsed to compute the sign, so a shorter or non-numeric value throws here.
                // Example: "1995-08-21" gives month 8 and day 21 for DateUtil.getConstellation.
                if (uploadDialog != null) uploadDialog.show();
                String[] today = birthday.split("-");
                mModel.birthday = birthday;
                mModel.constellation = DateUtil.getConstellation(Integer.parseInt(today[1]), Integer.parseInt(today[2]));
                authUpdate();
            }
        });
        Bundle pData = new Bundle();
        // The current birthday is passed as the dialog's starting date.
        pData.putString("date", mModel.birthday);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    private void showHeightDialog() {
        SelectHeightDialog mDialog = new SelectHeightDialog();
        /**
         * 身高选择的弹窗
         */
        mDialog.setOnSelectHeightListener(new SelectHeightDialog.OnSelectHeightListener() {
            @Override
            public void onConfirm(int height) {
                if (uploadDialog != null) uploadDialog.show();
                mModel.height = height;
                authUpdate();
            }
        });
        Bundle pData = new Bundle();
        pData.putInt("height", mModel.height);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectHeightDialog");
    }

    private void showWeightDialog() {
        SelectWeightDialog mDialog = new SelectWeightDialog();
        /**
         * 体重选择的弹窗
         */
        mDialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override
            public void onConfirm(int weight) {
                if (uploadDialog != null) uploadDialog.show();
                mModel.weight = weight;
                authUpdate();
            }
        });
        Bundle pData = new Bundle();
        // The stored weight is cast to int for the dialog, so any fractional part is dropped.
        pData.putInt("weight", (int) mModel.weight);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectWeightDialog");
    }

    private void showSanweiDialog() {
        SelectSanweiDialog mDialog = new SelectSanweiDialog();
        /**
         * 三围选择的弹窗
         */
        mDialog.setOnSelectSanweiListener(new SelectSanweiDialog.onSelectSanweiListener() {
            @Override
            public void onConfirm(int bust, int waist, int hip) {
                if (uploadDialog != null) uploadDialog.show();
                // Stored as one string in bust, waist, hip order; for example 88, 62 and 90 become
                // "88,62,90". The same string is passed back to the dialog as its starting value.
                mModel.sanwei = bust + "," + waist + "," + hip;
                authUpdate();
            }
        });
        Bundle pData = new Bundle();
        pData.putString("sanwei", mModel.sanwei);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectSanweiDialog");
    }


    private void showWechatDialog() {
        SelectWechatPriceDialog mDialog = new SelectWechatPriceDialog();
        /**
         * 微信号收费选择的弹窗
         */
        mDialog.setOnSelectWechatPriceListener(new SelectWechatPriceDialog.OnSelectWechatPriceListener() {
            @Override
            public void onConfirm(long priceId, double wechatPrice) {
                if (uploadDialog != null) uploadDialog.show();
                // Prices are set through their own request by price ID, not through authUpdate.
                // Only on code 1 is the chosen amount copied into the model and the screen
                // refilled, so a failed request leaves the old price shown.
                HttpApiOOOLive.setViewContactPrice(priceId, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                        ToastUtil.show(msg);
                        if (code == 1) {
                            mModel.wechatPrice = wechatPrice;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle pData = new Bundle();
        pData.putDouble("wechatPrice", mModel.wechatPrice);
        // The raw cast lets the model's option list go into the Bundle as a parcelable list.
        pData.putParcelableArrayList("wechatPriceList", (ArrayList) mModel.wechatPriceList);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectWechatPriceDialog");
    }

    private void showVideoPriceDialog() {
        SelectVideoPriceDialog mDialog = new SelectVideoPriceDialog();
        /**
         * 视频接听收费选择的弹窗
         */
        mDialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
            @Override
            public void onConfirm(long priceId, double videoCoin) {
                if (uploadDialog != null) uploadDialog.show();

                // The second argument picks the price kind: 1 here for video, with 2 for voice and
                // 3 for private messages in the methods below.
                HttpApiOOOLive.setPayCallOneVsOnePrice(priceId, 1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                        ToastUtil.show(msg);
                        if (code == 1) {
                            mModel.payCall.videoCoin = videoCoin;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle pData = new Bundle();
        pData.putDouble("videoCoin", mModel.payCall.videoCoin);
        pData.putParcelableArrayList("videoPriceList", (ArrayList) mModel.videoPriceList);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
    }

    private void showVoicePriceDialog() {
        SelectVoicePriceDialog mDialog = new SelectVoicePriceDialog();
        /**
         * 语音接听收费选择的弹窗
         */
        mDialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onConfirm(long priceId, double voiceCoin) {
                if (uploadDialog != null) uploadDialog.show();
                HttpApiOOOLive.setPayCallOneVsOnePrice(priceId, 2, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                        ToastUtil.show(msg);
                        if (code == 1) {
                            mModel.payCall.voiceCoin = voiceCoin;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle pData = new Bundle();
        pData.putDouble("voiceCoin", mModel.payCall.voiceCoin);
        pData.putParcelableArrayList("voicePriceList", (ArrayList) mModel.voicePriceList);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }

    private void showChatPriceDialog() {
        // Private-message pricing reuses the voice price dialog and its Bundle keys. It adds
        // typeCoin 3, passes the chat amount under the voice key, and offers the voice price list
        // as the choices.
        SelectVoicePriceDialog mDialog = new SelectVoicePriceDialog();
        /**
         * 私信咨询收费选择的弹窗
         */
        mDialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onConfirm(long priceId, double chatCoin) {
                if (uploadDialog != null) uploadDialog.show();
                HttpApiOOOLive.setPayCallOneVsOnePrice(priceId, 3, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
                        ToastUtil.show(msg);
                        if (code == 1) {
                            mModel.payCall.chatCoin = chatCoin;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle pData = new Bundle();
        pData.putInt("typeCoin", 3);
        pData.putDouble("voiceCoin", mModel.payCall.chatCoin);
        pData.putParcelableArrayList("voicePriceList", (ArrayList) mModel.voicePriceList);
        mDialog.setArguments(pData);
        mDialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }

    /**
     * ARouter 以请求码跳转后的返回结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any result other than RESULT_OK, such as a cancel, changes nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2001 carries the edited model as "AnchorModel"; code 2002 triggers a fresh load from
        // the server.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                // The returned model replaces mModel as a whole, so the editing screen has to send
                // back the full model, not just the changed field.
                mModel = data.getParcelableExtra("AnchorModel");
                fillInfo();
            } else if (requestCode == 2002) {
                authInfo();
            }
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        // Tells the base activity not to use its white status bar style.
        return false;
    }
}
