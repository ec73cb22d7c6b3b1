/*
 * Lets the user edit a signature, with a live length counter out of 100, and submit it according
 * to operationType. For type 0 the trimmed text goes to userUpdate and comes back to the caller in
 * the personal extra. For type 1 it becomes the signature of mAnchorModel, and authUpdate
 * resubmits that model. Each path finishes with RESULT_OK only when the server answers code 1;
 * otherwise the server message is shown and the screen stays open.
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
 * @desc 编辑心语签名
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    //操作类型     0个人编辑  1主播提交编辑
    public int operationType = 0;
    /**
     * Initial signature; it has to be set before onCreate reaches initView, otherwise the editor
     * starts blank and the counter shows 0/100.
     */
    public String name;
    /**
     * Read only when operationType is 1, and then it must be non-null, because onClick assigns its
     * signature field.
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
        setTitle("\u5fc3\u8bed\u7b7e\u540d");
        etName = findViewById(R.id.et_name);
        tvNum = findViewById(R.id.tvNum);
        if (TextUtils.isEmpty(name)) {
            tvNum.setText("0/100");
        } else {
            tvNum.setText(name.length() + "/100");
        }
        etName.setText(name);
    }

    private void initListener() {
        TextView tv = findViewById(R.id.tvOther);
        tv.setText(WordUtil.getString(R.string.complete));
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(this);
        // This watcher is registered after initView has filled the editor, so it reacts only to
        // user edits; typing a 30-character text shows 30/100.
        etName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.toString().length() + "/100");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that CheckDoubleClick reports as too fast are dropped, which keeps a single press
        // from sending two updates.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            // name receives the trimmed text, so leading and trailing spaces never reach the
            // server or the result; a text made only of spaces fails the empty check below.
            name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("\u5fc3\u8bed\u7b7e\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            if(operationType == 0) {
                // Every argument except the thirteenth is null or -1; only that thirteenth
                // position carries the new signature.
                HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1, null, -1, null, null, -1,
                        name, null, null, null, -1, new HttpApiCallBack<HttpNone>() {

                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if (code == 1) {
                                    Intent intent = new Intent();
                                    intent.putExtra("personal", name);
                                    // The caller reads the new signature from the "personal" extra.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                                // The toast appears whether or not the update succeeded; only code
                                // 1 closes the screen.
                                ToastUtil.show(msg);
                            }
                        });
            } else if(operationType == 1) { //主播提交　需要重新认证
                // Any operationType other than 0 or 1 falls through without sending a request.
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

                // The server message is shown in both outcomes. A failure leaves the activity
                // open, with the new signature still held in mAnchorModel.
                ToastUtil.show(msg);
                if (code == 1) {
                    //重新提交成功，跳转回认证页
                    Intent intent = new Intent();
                    // The whole updated model goes back to the caller under the AnchorModel key.
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }
}
