/*
 * Lets the user edit a profile text, with a live length counter out of 500, and submit it in one
 * of two ways chosen by operationType. onCreate fills the editor from name, and the complete
 * button validates the trimmed text. Type 0 saves the text with updatePerProFile. Type 1 stores it
 * as the signature of mAnchorModel and resubmits that model in authUpdate. Either path returns
 * RESULT_OK to the caller only when the server answers code 1.
 */
package com.britevan.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

/**
 * @desc 编辑 个人简介 页
 */
public class PerprofileActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_perprofile;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    //操作类型     0个人编辑  1主播提交编辑
    public int operationType = 0;
    /**
     * Initial text, which must be set before onCreate calls initView; if it is null or empty, the
     * editor starts blank and the counter reads 0/500.
     */
    public String name;
    /**
     * Must be non-null when operationType is 1, because onClick writes its signature before the
     * request.
     */
    public AnchorAuthVO mAnchorModel;  //主播认证信息

    private TextView tvNum;
    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initListener();
    }

    private void initView() {
        setTitle("\u4e2a\u4eba\u7b80\u4ecb");
        etName = findViewById(R.id.et_name);
        tvNum = findViewById(R.id.tvNum);
        if (TextUtils.isEmpty(name)) {
            tvNum.setText("0/500");
        } else {
            tvNum.setText(name.length() + "/500");
        }
        etName.setText(name);
    }

    private void initListener() {
        TextView tv = findViewById(R.id.tvOther);
        tv.setText(WordUtil.getString(R.string.complete));
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(this);
        // This listener is added after initView has set the text, so the initial setText does not
        // fire it; initView sets the first counter value itself, for example 12/500 for a
        // 12-character text.
        etName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.toString().length() + "/500");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A tap that CheckDoubleClick reports as too quick is ignored, so one press cannot send
        // two requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            // The trimmed text is stored back in name, so the result extra carries it; text made
            // only of spaces becomes empty and is rejected.
            name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("\u4e2a\u4eba\u7b80\u4ecb\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            // An operationType other than 0 or 1 stores the text but sends nothing.
            if(operationType == 0){
                HttpApiAppUser.updatePerProFile(name, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (code == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("perprofile", name);
                            // The caller reads the new text from the "perprofile" extra.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // The server message is shown on success and on failure; after a failure
                        // the screen stays open for another try.
                        ToastUtil.show(msg);
                    }
                });
            } else if(operationType == 1) {
                // The model is changed before the request so that the resubmitted authorization
                // carries the new text.
                mAnchorModel.signature = name;
                authUpdate();
            }
        }
    }

    /**
     * 重新认证 申请主播
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {

                // The message is shown in both outcomes. On failure the activity stays open, and
                // mAnchorModel keeps the new signature.
                ToastUtil.show(msg);
                if (code == 1) {
                    //重新提交成功，跳转回认证页
                    Intent intent = new Intent();
                    // mAnchorModel is a Parcelable AnchorAuthVO, so the caller gets the updated
                    // model back under the AnchorModel key.
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }
}
