/*
 * Lets the user file a report with a chosen category, optional text and up to three images, then
 * sends it to the server. The category list loads from the server into one RecyclerView. A
 * three-column grid holds the picked image files, with a trailing null entry that serves as the
 * add cell while fewer than three are held. On submit, each leading non-null file is uploaded and
 * each returned key is appended to portrait; submit sends the report once the key count equals the
 * file count, or at once when there are no images. A loading dialog covers the run and is
 * dismissed on each failure path and on the server reply.
 */
package com.britevan.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.upload.UploadUtil;
import com.britevan.baseLive.httpApi.HttpCloudConfig;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.home.adapter.ReportAdapter;
import com.britevan.home.adapter.ReportImageAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.livecloud.niuCloud.CallbackInter;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements View.OnClickListener {

    private EditText etContent;
    private ReportAdapter reportAdapter;
    private ReportImageAdapter reportImageAdapter;

    /**
     * Opens the camera or album and hands the picked files to the callback set in initListener.
     */
    private ProcessImageUtil mImageUtil;

    /**
     * Sent as the user id argument of usersReport. It is public and is not assigned in this class,
     * so it stays 0 unless set from outside.
     */
    public long UserID;
    /**
     * -1 means no category is chosen, and onClick refuses to submit while it stays -1. A tap on a
     * category row sets it to the adapter's item id for that row.
     */
    private long mClassifyId = -1;

    private Dialog uploadDialog;//弹窗

    /**
     * portrait collects the uploaded keys joined by commas, and portraitNum counts them. batchSize is
     * how many images must upload; submit runs when portraitNum reaches it.
     */
    private String portrait = "";
    private int portraitNum = 0;
    private int batchSize = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it, so the keyboard does not reshape
        // the layout while the user types in etContent.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initData must run before initListener, because initListener sets callbacks on the
        // adapters and on mImageUtil, which initData creates; the other order would dereference
        // null fields.
        initData();
        initListener();
    }

    public void initData() {

        setTitle("举报");
        // One dialog is created here and reused for every submit.
        uploadDialog = DialogLoadingUtil.loadingDialog(this);
        mImageUtil = new ProcessImageUtil(this);
        etContent = findViewById(R.id.etContent);
        findViewById(R.id.tvSubmit).setOnClickListener(this);

        //类型
        RecyclerView rvReport = findViewById(R.id.rvReport);
        rvReport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        reportAdapter = new ReportAdapter(mContext);
        rvReport.setAdapter(reportAdapter);

        //图片
        RecyclerView rvImages = findViewById(R.id.rvImages);
        // Three columns match the three-image limit, so a full set of images fills exactly one
        // row.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        reportImageAdapter = new ReportImageAdapter(this);
        rvImages.setAdapter(reportImageAdapter);
        rvImages.addItemDecoration(new ItemDecoration(this, 0, 10, 0));

        // The list starts with only a null entry, which the adapter shows as the add cell. Every
        // later edit keeps a null as the last entry while fewer than three files are held.
        List<File> list = new ArrayList<>();
        list.add(null);
        reportImageAdapter.setList(list);

        // The request is asynchronous, so the category rows appear only when the reply arrives.
        getClassifyList();
    }

    private void initListener() {

        //点击类型
        reportAdapter.setReportItemCallBack(new ReportAdapter.ReportItemCallBack() {
            @Override
            public void onClick(int position) {
                // The selection is kept in the adapter for display and as an id in mClassifyId for
                // submit.
                reportAdapter.setSelectedPosition(position);
                mClassifyId = reportAdapter.getItemId(position);
            }
        });

        //点击图片
        reportImageAdapter.setOnItemClickListener(new OnItemClickListener<File>() {
            @Override
            public void onItemClick(int position, File bean) {
                // Only the null add cell opens the picker; taps on images already picked do
                // nothing here.
                if (bean == null) {
                    DialogArrayUtil.showStringArrayDialog(ReportActivity.this, new Integer[]{
                            R.string.camera,
                            R.string.alumb}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String name, int tag) {
                            if (tag == R.string.camera) {
                                mImageUtil.getImageByCamera(false);
                            } else if (tag == R.string.alumb) {
                                // Asks for as many images as there are free slots. The item count
                                // includes the add cell, so one image plus the add cell gives 3 -
                                // 2 + 1 = 2, and the add cell alone gives 3.
                                mImageUtil.getImageByAlbumCustom(3 - reportImageAdapter.getItemCount() + 1);
                            }
                        }
                    });
                }
            }
        });

        ///删除照片
        reportImageAdapter.setOnImageDeleteListener(new ReportImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {

                // A full grid has three items with no null at index 2. Example: with files a, b, c
                // and b deleted, the list becomes a, c, null, so the add cell comes back.
                // Otherwise the null is already last, and only the file is removed.
                if (reportImageAdapter.getItemCount() == 3 && reportImageAdapter.getItem(2) != null) {
                    //图片已满时删除后补回添加按钮
                    List<File> list = reportImageAdapter.getList();
                    list.remove(position);
                    list.add(null);
                    reportImageAdapter.notifyDataSetChanged();
                } else {
                    reportImageAdapter.getList().remove(position);
                    reportImageAdapter.notifyDataSetChanged();
                }
            }
        });

        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> file) {
                if (file != null && file.size() > 0) {
                    List<File> list = reportImageAdapter.getList();
                    // Drops the trailing null add cell before appending; the picker opens only
                    // from that cell, so the last entry is null here. Example: a, null plus two
                    // new files gives a, b, c of size 3, so no add cell is put back; a, null plus
                    // one file gives a, b, null.
                    list.remove(list.size() - 1);
                    list.addAll(file);
                    if (list.size() < 3) {
                        list.add(null);
                    }
                    reportImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Returns early when CheckDoubleClick reports a repeated tap that came too soon, so one
        // press does not start two uploads and two reports.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.tvSubmit) {

            if (mClassifyId == -1) {
                ToastUtil.show("请选择举报类型");
                return;
            }

            if (uploadDialog != null) {
                uploadDialog.show();
            }

            List<File> list = new ArrayList<>(reportImageAdapter.getList());
            // Counts the leading files up to the first null, which is the add placeholder. It is
            // removed from a copy, so only files are uploaded and the adapter keeps its add cell
            // for a later pick.
            int num = 0;
            for (File file : list) {
                if (file != null) {
                    num++;
                } else {
                    break;
                }
            }
            //去掉添加按钮占位
            if (num < list.size()) {
                list.remove(num);
            }
            // Submit waits for this many successful uploads. With no images, submit runs at once
            // with an empty portrait.
            batchSize = list.size();

            if (batchSize > 0) {
                for (File file : list) {
                    if (file != null) {
                        uploadImages(file);
                    }
                }
            } else {
                submit();
            }
        }
    }

    private void getClassifyList() {

        HttpApiAppUser.getUsersReportClassifyList(new HttpApiCallBackArr<AppUsersVideoReportClassify>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUsersVideoReportClassify> datum) {
                // Only a reply with code 1 and a non-null list fills the adapter. Any other reply
                // leaves the category list empty without a message.
                if (code == 1 && datum != null) {
                    reportAdapter.setData(datum);
                }
            }
        });
    }

    //上传图片
    private void uploadImages(File imgFile) {

        portraitNum = 0;
        portrait = "";

        //获取token
        HttpCloudConfig.deleteByKey("", new HttpApiCallBack<SingleString>() {
            @Override
            public void onHttpRet(int code, String msg, SingleString info) {
                // The value in the reply is passed as the second argument of UploadUtil.upload for
                // this file. Any other reply ends this upload with the failure toast, as do the
                // two upload failure paths below.
                if (code == 1 && info != null) {
                    UploadUtil.getInstance().upload(imgFile, info.value, new CallbackInter() {
                        @Override
                        public void onSuccess(String key) {
                            // An empty key is treated as a failure, so appendPortrait gets no key
                            // from here and portraitNum does not grow.
                            if (!TextUtils.isEmpty(key)) {
                                appendPortrait(key);
                                // Checked after appendPortrait has counted this key. submit fires on
                                // the upload that brings the count to batchSize.
                                if (batchSize == portraitNum) {
                                    submit();
                                }
                                //设置文件的超时时间
                                HttpCloudConfig.setDeleteAfterDays(key, 15, new HttpApiCallBack<SingleString>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, SingleString info) {

                                    }
                                });
                            } else {
                                // Each failure path closes the dialog and shows the same toast,
                                // and the report is not sent.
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
     * 拼接图片地址
     */
    private String appendPortrait(String key) {

        if (TextUtils.isEmpty(key)) {
            return portrait;
        }

        portraitNum++;
        // Each key is followed by a comma. For example, keys a and b give "a,b,", which submit
        // trims to "a,b".
        portrait += key + ",";
        return portrait;
    }

    //提交数据
    private void submit() {

        // Removes the trailing comma left by appendPortrait. An empty portrait is sent unchanged.
        if (!TextUtils.isEmpty(portrait) && portrait.endsWith(",")) {
            portrait = portrait.substring(0, portrait.length() - 1);
        }

        // The content is the raw EditText text, which may be empty. portrait is empty when no
        // image was picked.
        HttpApiAppUser.usersReport(mClassifyId, etContent.getText().toString(), portrait, UserID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {

                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }

                // On code 1 the form is hidden and the success layout is shown, and portrait is
                // cleared so that a later submit does not resend these keys. Any other code shows
                // the server message and leaves the form for another try.
                if (code == 1) {
                    findViewById(R.id.layoutContent).setVisibility(View.GONE);
                    findViewById(R.id.layoutSuccess).setVisibility(View.VISIBLE);

                    portrait = "";
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
