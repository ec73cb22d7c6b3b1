/*
 * Edits the signed-in user's profile: avatar, up to two gallery images, text fields, birthday with
 * its derived constellation, and business tags. getUserInfo loads the server profile into
 * mInfoModel, and fillData turns it into three lists. Text fields open another screen with a
 * request code, and onActivityResult writes the returned value into the model and its row. Pickers
 * send one field through userUpdate and, on code 1, update the model, the row and the cached
 * UserInfo copy. Image picks follow one chain: delete the old key, upload, optionally check the
 * image, then updateAvatar or updatePortrait. The imgId and uploadDialog fields are shared across
 * these asynchronous callbacks.
 */
package com.britevan.home.activity;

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
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.upload.UploadUtil;
import com.britevan.base.utils.SpUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.commonview.dialog.DatePickerDialog;
import com.britevan.commonview.dialog.SelectHeightDialog;
import com.britevan.commonview.dialog.SelectSanweiDialog;
import com.britevan.commonview.dialog.SelectWeightDialog;
import com.britevan.home.R;
import com.britevan.home.adapter.EditInfoImageAdapter;
import com.britevan.home.adapter.EditInformationAdapter;
import com.britevan.home.bean.InformationBean;
import com.britevan.home.databinding.ActivityEditInformationBinding;
import com.britevan.home.viewmodel.EditInformationViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 编辑个人信息
 */
public class EditInformationActivity extends BaseMVVMActivity<ActivityEditInformationBinding, EditInformationViewModel> {

    /**
     * Both lists use the same row adapter: the first holds the base fields built in fillData, the
     * second holds the business-tag entry row.
     */
    private EditInformationAdapter baseInfoAdapter;
    private EditInformationAdapter otherAdapter;

    /**
     * Shows the gallery images; fillData puts an empty placeholder at position 0 as the add slot,
     * and real image URLs follow from position 1.
     */
    private EditInfoImageAdapter editInfoImageAdapter;
    /**
     * One loading dialog shared by the upload and update calls; the server reply paths dismiss it
     * when it is showing.
     */
    private Dialog uploadDialog;
    /**
     * Created in initListener, so the avatar and gallery taps rely on initListener having run.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * Target of the next picked image: 100 means the avatar, 0 the add slot (a new gallery image),
     * and any other value the adapter position of the gallery image being replaced or deleted. It
     * is read again when the server replies, not copied per request.
     */
    private int imgId;
    /**
     * Filled from the getUserInfo2 reply; fillData, the dialogs and the result handler read it and
     * write edited fields back into it.
     */
    public ApiUserInfo mInfoModel; // 个人信息 接口模型


    /**
     * Request codes for screens opened with ARouter; onActivityResult maps each one back to its
     * field, and BUSINESS_TAG triggers a full reload.
     */
    public static int NAME = 1000;
    public static int PERSONAL = 1001;
    public static int PERPROFILE = 10011;
    public static int PROFESSION = 1005;
    public static int BUSINESS_TAG = 1009;//业务标签

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_information;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        setTitle("编辑资料");
        uploadDialog = DialogLoadingUtil.loadingDialog(this);
        // fillData creates the adapters that initListener attaches listeners to, so it must run
        // first; it draws from mInfoModel, and getUserInfo calls it again once the server reply
        // arrives.
        fillData();
        getUserInfo();
        initListener();
    }

    private void fillData() {
        //图片
        if (editInfoImageAdapter == null) {
            // Adapters and layout managers are built only on the first call; later calls from
            // getUserInfo only replace their lists.
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            editInfoImageAdapter = new EditInfoImageAdapter(this);
            binding.rvImages.setAdapter(editInfoImageAdapter);
        }
        List<String> imagesList = new ArrayList<>();
        // Empty entry at position 0 acts as the add slot, so real images start at index 1, which
        // updatePortrait and the picker callback rely on.
        imagesList.add("");
        // The query suffix is appended for display only; the model keeps the bare avatar URL,
        // which is later used as the key to delete.
        ImageLoader.display(mInfoModel.avatar + "?imageView2/5/w/360/h/360/q/90", binding.ivImageAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(mInfoModel.portrait)) {
            // portrait is a comma-separated URL list, e.g. "a,b" gives rows ["", a, b].
            String[] items = mInfoModel.portrait.split(",");
            imagesList.addAll(Arrays.asList(items));
        }
        editInfoImageAdapter.setList(imagesList);


        //基本信息
        if (baseInfoAdapter == null) {
            binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaseInfo.setHasFixedSize(true);
            binding.rvBaseInfo.setNestedScrollingEnabled(false);
            baseInfoAdapter = new EditInformationAdapter(this);
            binding.rvBaseInfo.setAdapter(baseInfoAdapter);
        }
        List<InformationBean> baseInfoList = new ArrayList<>();
        // Row labels double as keys: the click listener and refreshBaseInfo look rows up by these
        // exact strings, so renaming one needs matching changes there.
        baseInfoList.add(new InformationBean("昵称", mInfoModel.username, "请输入您的昵称"));
        baseInfoList.add(new InformationBean("心语签名", mInfoModel.signature, "请填写您的心语签名"));
        baseInfoList.add(new InformationBean("个人简介", mInfoModel.perprofile, "请填写您的个人简介"));
        baseInfoList.add(new InformationBean("生日", mInfoModel.birthday, "请选择您的生日"));
        // Constellation is not edited directly; tapping its row opens the birthday picker, which
        // derives it.
        baseInfoList.add(new InformationBean("星座", mInfoModel.constellation, "根据您的生日自动生成"));
        baseInfoList.add(new InformationBean("职业", mInfoModel.vocation, "请填写您的职业"));

        baseInfoAdapter.setList(baseInfoList);


        if (otherAdapter == null) {
            binding.rvOther.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOther.setHasFixedSize(true);
            binding.rvOther.setNestedScrollingEnabled(false);
            otherAdapter = new EditInformationAdapter(this);
            binding.rvOther.setAdapter(otherAdapter);
        }
        List<InformationBean> otherList = new ArrayList<>();
        // Single entry row; getUserInfo replaces it with one whose hint is empty when the user has
        // interest tags.
        otherList.add(new InformationBean("业务标签", "", "选择业务标签"));
        otherAdapter.setList(otherList);


    }

    private void initListener() {
        // The back and avatar handlers first drop taps that CheckDoubleClick reports as too quick.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                onBackPressed();
            }
        });
        // 头像
        binding.ivImageAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // 100 marks an avatar change, which the picker callback uses to choose the old URL
                // and to route the result to updateAvatar.
                imgId = 100;
                mImageUtil.getImageByAlbumCustom();
            }
        });

        //图片
        editInfoImageAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                imgId = position;
                // Item count includes the placeholder, so 3 means two images already exist; e.g.
                // rows ["", a, b] refuse a new image, while tapping a or b still offers replace or
                // delete.
                if (position == 0 && editInfoImageAdapter.getItemCount() >= 3) {
                    ToastUtil.show("最多上传2张");
                    return;
                }
                setImage();
            }
        });

        //基本信息
        baseInfoAdapter.setOnItemClickListener(new OnItemClickListener<InformationBean>() {
            @Override
            public void onItemClick(int position, InformationBean item) {

                // Branches match on the row label, not the position, so the order of rows in
                // fillData does not matter here.
                if (item.name.equals("昵称")) {

                    // The nickname comes from the row's current value, while the other screens get
                    // their field from mInfoModel; onActivityResult keeps both in step.
                    ARouter.getInstance()
                            .build("/KlcHome/NameActivity")
                            .withInt("TYPE", NameActivity.TYPE_NAME)
                            .withString("editOther", baseInfoAdapter.getItem(0).value)
                            .navigation(EditInformationActivity.this, NAME);

                } else if (item.name.equals("心语签名")) {
                    //心语签名
                    ARouter.getInstance()
                            .build("/KlcHome/PersonalActivity")
                            .withString("editPersonal", mInfoModel.signature)
                            .navigation(EditInformationActivity.this, PERSONAL);
                } else if (item.name.equals("个人简介")) {
                    //个人简介
                    ARouter.getInstance()
                            .build("/KlcHome/PerprofileActivity")
                            .withString("editPersonal", mInfoModel.perprofile)
                            .navigation(EditInformationActivity.this, PERPROFILE);

                } else if (item.name.equals("生日") || item.name.equals("星座")) {
                    showBirthdayDialog();
                } else if (item.name.equals("职业")) {
                    ARouter.getInstance()
                            .build("/KlcHome/NameActivity")
                            .withInt("TYPE", NameActivity.TYPE_PROFESSION)
                            .withString("editOther", mInfoModel.vocation)
                            .navigation(EditInformationActivity.this, PROFESSION);
                } else if (item.name.equals("身高")) {
                    showHeightDialog();
                } else if (item.name.equals("体重")) {
                    showWeightDialog();
                } else if (item.name.equals("三围")) {
                    showSanweiDialog();
                }
            }
        });

        //其他
        otherAdapter.setOnItemClickListener(new OnItemClickListener<InformationBean>() {
            @Override
            public void onItemClick(int position, InformationBean item) {
                if (item.name.equals("业务标签")) {
                    ARouter.getInstance()
                            .build("/KlcHome/TagActivity")
                            .navigation(EditInformationActivity.this, BUSINESS_TAG);
                }
            }
        });

        // The single result callback serves both avatar and gallery picks; which one is decided by
        // imgId at the time the files arrive.
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(final List<File> files) {
                // A null or empty result does nothing, and the loading dialog is not shown.
                if (files != null && files.size() > 0) {
                    if (uploadDialog != null) {
                        uploadDialog.show();
                    }
                    // The old URL is what deleteByKey removes first: empty for a new gallery image
                    // (imgId 0), the tapped gallery URL for a replacement, and the stored avatar
                    // for imgId 100.
                    String oldUrl = "";
                    if (imgId != 0 && imgId != 100) {
                        oldUrl = editInfoImageAdapter.getItem(imgId);
                    }
                    if (imgId == 100) {
                        //编辑头像，用旧头像的url
                        oldUrl = mInfoModel.avatar;
                    }
                    // Each file follows the same chain: delete the old key, upload, optionally run
                    // the image check, then write the new URL to the profile. Each failing step
                    // closes the loading dialog and shows a toast.
                    for (File imgFile : files) {
                        //上传之前要删除服务器图片
                        HttpCloudConfig.deleteByKey(oldUrl, new HttpApiCallBack<SingleString>() {
                            @Override
                            public void onHttpRet(int code, String msg, SingleString singleString) {
                                if (code == 1 && singleString != null) {
                                    // The upload starts only after deleteByKey answers with code 1
                                    // and a non-null value, whose value is passed to upload as its
                                    // second argument.
                                    UploadUtil.getInstance().upload(imgFile, singleString.value, new CallbackInter() {
                                        @Override
                                        public void onSuccess(final String imgStr) {
                                            if (!TextUtils.isEmpty(imgStr)) {
                                                // The check runs only when the cached haveMonitoring
                                                // flag is 1; a missing flag reads as the default 0
                                                // and skips it.
                                                if ((int) SpUtil.getInstance().getSharedPreference("haveMonitoring", 0) == 1) {
                                                    //图片涉黄检测
                                                    HttpApiMonitoringController.imageMonitoring(imgStr, 10, -1L, "-1", new HttpApiCallBack<HttpNone>() {
                                                        @Override
                                                        public void onHttpRet(int code, String msg, HttpNone none) {
                                                            // Only code 1 from the check lets the URL reach the
                                                            // profile; any other code shows the server's message
                                                            // and leaves the old image in place.
                                                            if (code == 1) {
                                                                if (imgId == 100) {
                                                                    updateAvatar(imgStr);
                                                                } else {
                                                                    updatePortrait(imgStr);
                                                                }
                                                            } else {
                                                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                                                    uploadDialog.dismiss();
                                                                }
                                                                ToastUtil.show(msg);
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    if (imgId == 100) {
                                                        updateAvatar(imgStr);
                                                    } else {
                                                        updatePortrait(imgStr);
                                                    }
                                                }
                                            } else {
                                                // An empty URL from a reported success is treated as
                                                // a failed upload.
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

            @Override
            public void onFailure() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK with an empty intent, whether or not anything was edited.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens change nothing. Each request code reads its own extra key, stores it
        // in mInfoModel and updates the matching row; tags come back with no extra, so
        // BUSINESS_TAG reloads the whole profile instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == NAME) {
                //名字
                String name = data.getStringExtra("name");
                mInfoModel.username = name;
                refreshBaseInfo("昵称", name);
            } else if (requestCode == PERSONAL) {
                //心语签名
                String personal = data.getStringExtra("personal");
                mInfoModel.signature = personal;
                refreshBaseInfo("心语签名", personal);
            } else if (requestCode == PERPROFILE) {
                //简介
                String personal = data.getStringExtra("perprofile");
                mInfoModel.perprofile = personal;
                refreshBaseInfo("个人简介", personal);
            } else if (requestCode == PROFESSION) {
                //职业
                String profession = data.getStringExtra("profession");
                mInfoModel.vocation = profession;
                refreshBaseInfo("职业", profession);
            } else if (requestCode == BUSINESS_TAG) {
                getUserInfo();
            }
        }
    }

    /**
     * Updates only the first row whose label equals key and redraws the list; if no row has that
     * label, the list is left as it is.
     */
    private void refreshBaseInfo(String key, String value) {
        List<InformationBean> items = baseInfoAdapter.getList();
        for (InformationBean item : items) {
            if (item.name.equals(key)) {
                item.value = value;
                baseInfoAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * 设置图片
     */
    private void setImage() {

        // Delete is offered only for an existing image, so two option sets are built and the
        // tapped slot picks one.
        Integer[] list;

        Integer[] delList;
        // The camera entry appears only when the containPhotograph config flag is true.
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            list = new Integer[]{R.string.camera, R.string.alumb};
            delList = new Integer[]{R.string.camera, R.string.alumb, R.string.delete};
        } else {
            list = new Integer[]{R.string.alumb};
            delList = new Integer[]{R.string.alumb, R.string.delete};
        }

        // imgId 0 is the placeholder slot, so there is nothing to delete.
        if (imgId == 0) {
            DialogArrayUtil.showStringArrayDialog(mContext, list, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String label, int id) {
                    if (id == R.string.camera) {
                        // Pick results reach the ImageResultCallback set in initListener, which
                        // uploads them.
                        mImageUtil.getImageByCamera(false);
                    } else if (id == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom(false);
                    }
                }
            });
        } else {
            DialogArrayUtil.showStringArrayDialog(mContext, delList, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String label, int id) {
                    if (id == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (id == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom(false);
                    } else if (id == R.string.delete) {
                        // deleteImage reads imgId, which this tap set to the chosen position.
                        deleteImage();
                    }
                }
            });
        }
    }

    // 更新头像
    private void updateAvatar(String imgStr) {
        // Position two carries the avatar URL. The shown avatar and the model's URL (the key the
        // next change deletes) are updated only when code is 1, so a rejected update leaves the old
        // image.
        HttpApiAppUser.userUpdate(null, imgStr, null, null, null, -1, -1.0, null, -1.0, null, null, -1, null, null, null, null, -1, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
                if (code == 1) {
                    mInfoModel.avatar = imgStr;
                    ImageLoader.display(imgStr + "?imageView2/5/w/360/h/360/q/90", binding.ivImageAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
            }
        });
    }

    // 更新图片墙
    private void updatePortrait(String imgStr) {
        String uploadStr = "";
        // Rebuilds the whole comma list from position 1 onward, putting imgStr at imgId or
        // dropping that entry when imgStr is empty; e.g. rows ["", a, b] with imgId 2 and c give
        // "a,c", and with imgId 1 and "" give "b".
        for (int id = 1; id < editInfoImageAdapter.getItemCount(); id++) {
            if (id == imgId) {
                if (!TextUtils.isEmpty(imgStr)) {
                    uploadStr += imgStr + ",";
                }
            } else {
                uploadStr += editInfoImageAdapter.getItem(id) + ",";
            }
        }
        // A new image (imgId 0) is appended after the existing ones, e.g. ["", a] with d gives
        // "a,d".
        if (imgId == 0) {
            uploadStr += imgStr + ",";
        }
        if (!TextUtils.isEmpty(uploadStr) && uploadStr.endsWith(",")) {
            uploadStr = uploadStr.substring(0, uploadStr.length() - 1);
        }

        // Portrait goes in position ten; an empty list is sent as "-1", e.g. deleting the only
        // image from ["", a], so that position still carries a value.
        HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1.0, null, -1.0,
                TextUtils.isEmpty(uploadStr) ? "-1" : uploadStr, null, -1, null, null, null, null, -1, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
                if (code == 1) {
                    // The adapter changes only on code 1, mirroring what was sent: insert for a
                    // new image, remove when imgStr is empty (the deleteImage path), replace
                    // otherwise.
                    if (imgId == 0) {
                        editInfoImageAdapter.insertList(Arrays.asList(imgStr.split(",")));
                    } else {
                        if (TextUtils.isEmpty(imgStr)) {
                            //被删除了
                            editInfoImageAdapter.removeItem(imgId);
                        } else {
                            editInfoImageAdapter.replaceItem(imgId, imgStr);
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation, removes the stored file by its URL key, then calls updatePortrait
     * with an empty string, which drops the entry from the list sent to the server and removes the
     * row. If the key deletion fails, the row and profile stay unchanged.
     */
    public void deleteImage() {
        DialogTipUtil.showDialog(this, "提示", "是否要删除这张图片", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                HttpCloudConfig.deleteByKey(editInfoImageAdapter.getItem(imgId), new HttpApiCallBack<SingleString>() {
                    @Override
                    public void onHttpRet(int code, String msg, SingleString singleString) {
                        if (code == 1 && singleString != null) {
                            updatePortrait("");
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.show(msg);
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
     * 生日、星座
     */
    private void showBirthdayDialog() {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onConfirm(final String date) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // The picker date is split on '-' and fields 1 and 2 are read as month and day, so
                // it must arrive as year-month-day; e.g. "1995-08-20" calls getConstellation(8,
                // 20). Any other shape throws here.
                String[] split = date.split("-");
                final String constellation = DateUtil.getConstellation(Integer.parseInt(split[1]), Integer.parseInt(split[2]));

                // Birthday and constellation go in positions three and five of userUpdate, with
                // the rest null or -1 as in the other single-field updates.
                HttpApiAppUser.userUpdate(null, null, date, null, constellation, -1, -1.0, null, -1.0, null, null, -1, null, null, null, null, -1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        // The server message is shown without the emptiness check used in
                        // updateAvatar and updatePortrait.
                        ToastUtil.show(msg);

                        if (code == 1) {
                            mInfoModel.birthday = date;
                            mInfoModel.constellation = constellation;
                            refreshBaseInfo("生日", date);
                            refreshBaseInfo("星座", constellation);
                            // Besides the model and rows, the cached UserInfo copy in SpUtil is
                            // read, changed and written back, so the cached copy matches what the
                            // server accepted.
                            ApiUserInfo userModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                            userModel.birthday = date;
                            userModel.constellation = constellation;
                            SpUtil.getInstance().putModel("UserInfo", userModel);
                        }
                    }
                });


            }
        });
        Bundle bundle = new Bundle();
        // The current birthday is handed to the picker as its starting value.
        bundle.putString("date", mInfoModel.birthday);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * 身高
     */
    private void showHeightDialog() {
        SelectHeightDialog dialog = new SelectHeightDialog();
        dialog.setOnSelectHeightListener(new SelectHeightDialog.OnSelectHeightListener() {
            @Override
            public void onConfirm(final int height) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // Height goes in position six of userUpdate.
                HttpApiAppUser.userUpdate(null, null, null, null, null, height, -1.0, null, -1.0, null, null, -1, null, null,  null, null, -1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        ToastUtil.show(msg);

                        if (code == 1) {
                            mInfoModel.height = height;
                            // The row shows a cm suffix, e.g. 170 becomes "170cm", while the model
                            // and cache keep the number.
                            refreshBaseInfo("身高", height+"cm");
                            ApiUserInfo userModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                            userModel.height = height;
                            SpUtil.getInstance().putModel("UserInfo", userModel);
                        }
                    }
                });
            }
        });

        Bundle bundle = new Bundle();
        bundle.putInt("height", mInfoModel.height);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectHeightDialog");
    }

    /**
     * 体重
     */
    private void showWeightDialog() {
        SelectWeightDialog dialog = new SelectWeightDialog();
        dialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override
            public void onConfirm(final int weight) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // Weight is the last value before the callback.
                HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1.0, null, -1.0, null, null, -1, null, null,  null, null, weight, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        ToastUtil.show(msg);

                        if (code == 1) {
                            mInfoModel.weight = weight;
                            // The row shows a KG suffix, e.g. 60 becomes "60KG", while the model
                            // and cache keep the number.
                            refreshBaseInfo("体重", weight+"KG");
                            ApiUserInfo userModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                            userModel.weight = weight;
                            SpUtil.getInstance().putModel("UserInfo", userModel);
                        }
                    }
                });
            }
        });

        Bundle bundle = new Bundle();
        // Narrowed to int because the picker takes an int argument.
        bundle.putInt("weight", (int) mInfoModel.weight);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectWeightDialog");
    }

    /**
     * 三围
     */
    private void showSanweiDialog() {
        SelectSanweiDialog dialog = new SelectSanweiDialog();
        dialog.setOnSelectSanweiListener(new SelectSanweiDialog.onSelectSanweiListener() {
            @Override
            public void onConfirm(final int x, final int y, final int z) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // Stored and sent as "x,y,z" but shown as "x y z"; e.g. 85, 60, 88 send "85,60,88"
                // and display "85 60 88".
                final String sanwei = x +""+ "," +y+""+ "," +z+"";
                // The measurements go in position eleven of userUpdate.
                HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1.0, null, -1.0, null, sanwei, -1, null, null,  null, null, -1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        ToastUtil.show(msg);

                        if (code == 1) {
                            mInfoModel.sanwei = sanwei;
                            refreshBaseInfo("三围", x +" "+ y +" "+z);
                            ApiUserInfo userModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                            userModel.sanwei = sanwei;
                            SpUtil.getInstance().putModel("UserInfo", userModel);
                        }
                    }
                });
            }
        });

        Bundle bundle = new Bundle();
        // The current comma-joined value is handed to the picker as its starting value.
        bundle.putString("sanwei", mInfoModel.sanwei);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectSanweiDialog");
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Loads the current user's profile; on a failed call or null body nothing changes and the
        // screen keeps what was drawn before.
        HttpApiAppUser.getUserInfo2(HttpClient.getUid(), new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO userInfoModel) {
                if (code == 1 && userInfoModel != null) {
                    // Replacing the model and calling fillData rebuilds the image and base lists
                    // and resets the tag row from the fresh data.
                    mInfoModel = userInfoModel.userInfo;
                    fillData();
                    // Cleared first so that a reload, for example after returning from the tag
                    // screen, neither adds the chips twice nor keeps the ones removed there.
                    binding.flowLayoutInterestList.removeAllViews();
                    if (userInfoModel.myInterestList != null && userInfoModel.myInterestList.size() > 0) {
                        // The tag row is rebuilt with an empty hint, since the chips below now
                        // show the tags; with no tags, the row from fillData with its hint stays.
                        List<InformationBean> otherList = new ArrayList<>();
                        otherList.add(new InformationBean("业务标签", "", ""));
                        for (int i = 0; i < userInfoModel.myInterestList.size(); i++) {
                            UserInterestTabVO item = userInfoModel.myInterestList.get(i);
                            View tagView = LayoutInflater.from(EditInformationActivity.this).inflate(R.layout.item_anchor_interest, null, false);
                            TextView tvName = tagView.findViewById(R.id.tvName);
                            // Chip style: white fill, plus a radius-5, width-1 border in the tag's
                            // own color when fontColor contains '#'; a value without '#' gets no
                            // border. If parsing throws, the chip falls back to white with a
                            // border in a fixed color.
                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                            try {
                                String fontColor = item.fontColor;
                                if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                                    builder.setCornerRadius(5);
                                    builder.setStroke(1, Color.parseColor(fontColor)); //描边
                                }
                                builder.setColor(Color.parseColor("#ffffff"));
                            } catch (Exception e) {
                                builder.setColor(Color.parseColor("#ffffff"));
                                builder.setCornerRadius(5);
                                builder.setStroke(1, Color.parseColor("#57B9ED")); //描边
                            }
                            tvName.setBackground(builder.create());
                            // Text uses fontColor too; any value parseColor rejects falls back to
                            // the same fixed color as the border.
                            try {
                                tvName.setTextColor(Color.parseColor(item.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#57B9ED"));
                            }
                            tvName.setText(item.name);

                            binding.flowLayoutInterestList.addView(tagView);
                        }

                        // Set only when tags exist, so an empty tag list keeps the row that
                        // fillData just built.
                        otherAdapter.setList(otherList);
                    }
                }
            }
        });
    }

}
