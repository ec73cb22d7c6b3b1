/*
 * Lets the user pick two ID photos from the album, uploads each one as soon as it is picked, and
 * saves the model's two URLs to the server. Picking sets mFront, and the image callback reads it
 * to choose the target slot. Each upload first asks the server to delete the slot's old key, and
 * that reply supplies the token for the new upload. Save checks the front photo, then the
 * hand-held one, before sending.
 */
package com.britevan.anchorcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.upload.UploadUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;

import java.io.File;
import java.util.List;

/**
 * 上传证件照片：身份证正面照与手持照，各自上传后提交认证资料，以 "AnchorModel" 返回
 */
public class UpLoadIdCardActivity extends BaseActivity {

    /**
     * Filled by the Autowired class from "AnchorAuthModel". It must be non-null before onCreate,
     * which reads its photo URLs at once.
     */
    public AnchorAuthVO mAnchorModel;

    private ImageView ivIdCardFront, ivIdCardHand;
    private ProcessImageUtil mImageUtil;
    private Dialog uploadDialog;
    /** true while the front photo is being picked, false for the hand-held one */
    private boolean mFront;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_id_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("上传证件照片");
        // One loading dialog is shared by the photo uploads and the final save.
        uploadDialog = DialogLoadingUtil.loadingDialog(this);
        ivIdCardFront = findViewById(R.id.ivIdCardFront);
        ivIdCardHand = findViewById(R.id.ivIdCardHand);
        // Shows any photos already on the model, so editing an existing application starts with
        // those images.
        if (!TextUtils.isEmpty(mAnchorModel.idCardFrontView)) ImageLoader.display(mAnchorModel.idCardFrontView, ivIdCardFront);
        if (!TextUtils.isEmpty(mAnchorModel.idCardHandView)) ImageLoader.display(mAnchorModel.idCardHandView, ivIdCardHand);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(List<File> files) {
                // Only the first file is used; an empty or null list is ignored without a message.
                if (files != null && files.size() > 0) upload(files.get(0), mFront);
            }

            @Override
            public void onFailure() {
            }
        });
        ivIdCardFront.setOnClickListener(v -> pick(true));
        ivIdCardHand.setOnClickListener(v -> pick(false));
        findViewById(R.id.tvSave).setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) return;
            if (TextUtils.isEmpty(mAnchorModel.idCardFrontView)) {
                ToastUtil.show("请上传身份证正面照");
            } else if (TextUtils.isEmpty(mAnchorModel.idCardHandView)) {
                ToastUtil.show("请上传手持身份证照");
            } else {
                authUpdate();
            }
        });
    }

    private void pick(boolean front) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Stored before the album opens because the result arrives later in the shared callback,
        // which has no other way to know which slot was picked.
        mFront = front;
        mImageUtil.getImageByAlbumCustom();
    }

    /** Deletes the photo it replaces (the reply carries the upload token), then uploads. */
    private void upload(File file, boolean front) {
        uploadDialog.show();
        // Passes the slot's current URL, which may be empty when the slot has no photo yet. A code
        // other than 1, or a missing body, stops here and the old URL stays in the model.
        HttpCloudConfig.deleteByKey(front ? mAnchorModel.idCardFrontView : mAnchorModel.idCardHandView, new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString info) {
                if (code != 1 || info == null) {
                    uploadDialog.dismiss();
                    ToastUtil.show("上传失败");
                    return;
                }
                // info.value is handed to UploadUtil as the upload token. The front flag captured
                // at call time picks the slot, so a later pick cannot redirect this result.
                UploadUtil.getInstance().upload(file, info.value, new CallbackInter() {
                    @Override
                    public void onSuccess(String url) {
                        uploadDialog.dismiss();
                        // An empty URL counts as a failure, so the model is updated only with a
                        // non-empty address.
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.show("上传失败");
                        } else if (front) {
                            mAnchorModel.idCardFrontView = url;
                            ImageLoader.display(url, ivIdCardFront);
                        } else {
                            mAnchorModel.idCardHandView = url;
                            ImageLoader.display(url, ivIdCardHand);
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

    /**
     * Sends the whole model. On code 1 it returns the model as "AnchorModel" with RESULT_OK and
     * closes; otherwise it shows the server message and stays open.
     */
    private void authUpdate() {
        uploadDialog.show();
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                uploadDialog.dismiss();
                ToastUtil.show(msg);
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
