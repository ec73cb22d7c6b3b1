/*
 * One-line editor for a profile field chosen by TYPE: nickname, profession, WeChat id, real name
 * or ID number. onCreate fills the input with name and keeps a live length counter. Tapping the
 * complete button trims and checks the text. It then either updates the user's own profile
 * (operationType 0) or writes the value into mAnchorModel and resubmits the anchor authentication
 * (operationType 1). On success, each path hands the value back to the caller through setResult
 * and closes the screen.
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
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

/**
 * @desc 编辑单行资料：昵称、职业、微信号、真实姓名、身份证号
 */
public class NameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only these five values have their own case. Any other TYPE gets the nickname title in
     * getTitleText and is written to nickName on the anchor path.
     */
    public static final int TYPE_NAME = 0;         //昵称
    public static final int TYPE_PROFESSION = 3;   //职业
    public static final int TYPE_WECHAT = 5;       //微信号
    public static final int TYPE_REAL_NAME = 6;    //真实姓名
    public static final int TYPE_CER_NO = 7;       //身份证号

    //操作类型     0个人编辑  1主播提交编辑
    public int operationType = 0;
    /**
     * TYPE, name and mAnchorModel are public so they can be filled from the launch intent before
     * onCreate reads them.
     */
    public int TYPE = TYPE_NAME;
    public String name;
    /**
     * Must be non-null when operationType is 1, because the anchor path writes into it directly.
     */
    public AnchorAuthVO mAnchorModel;  //主播认证信息

    private EditText etName;
    private TextView tvNum;
    /**
     * The limit shown in the counter: 18 for the ID number and 20 for every other field. It is
     * used only for the counter text.
     */
    private int mMaxLength;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_name;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleText());
        // Example: TYPE 7 (ID number) gives 18; any other TYPE gives 20.
        mMaxLength = TYPE == TYPE_CER_NO ? 18 : 20;
        etName = findViewById(R.id.et_name);
        tvNum = findViewById(R.id.tvNum);
        etName.setHint("请输入" + getTitleText());
        etName.setText(name);
        // Example: name "Tom" shows 3/20, and a null or empty name shows 0/20.
        tvNum.setText((TextUtils.isEmpty(name) ? 0 : name.length()) + "/" + mMaxLength);
        // The watcher is added after setText, so the initial fill does not trigger it; the counter
        // was already set directly above.
        etName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.toString().length() + "/" + mMaxLength);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView tv = findViewById(R.id.tvOther);
        tv.setText(WordUtil.getString(R.string.complete));
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(this);
    }

    private String getTitleText() {
        switch (TYPE) {
            case TYPE_PROFESSION:
                return "职业";
            case TYPE_WECHAT:
                return "微信号";
            case TYPE_REAL_NAME:
                return "真实姓名";
            case TYPE_CER_NO:
                return "身份证号";
            default:
                return "昵称";
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that comes too soon after the previous one, so a double tap does not send
        // two requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            // The trimmed text replaces name, so both request paths and their callbacks read the
            // submitted value.
            name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(getTitleText() + "不能为空");
                return;
            }
            // Anchor path: stores the value in the model field that matches TYPE, then resubmits
            // the whole model.
            if (operationType == 1) {
                //主播提交　需要重新认证
                if (TYPE == TYPE_PROFESSION) {
                    mAnchorModel.vocation = name;
                } else if (TYPE == TYPE_WECHAT) {
                    mAnchorModel.wechat = name;
                } else if (TYPE == TYPE_REAL_NAME) {
                    mAnchorModel.realName = name;
                } else if (TYPE == TYPE_CER_NO) {
                    mAnchorModel.cerNo = name;
                } else {
                    mAnchorModel.nickName = name;
                }
                authUpdate();
            } else {
                userUpdate();
            }
        }
    }

    /**
     * 个人编辑：昵称或职业
     */
    private void userUpdate() {
        // Only the nickname or the profession is sent, chosen by TYPE; every other argument of the
        // call is left as null or -1.
        String username = TYPE == TYPE_NAME ? name : null;
        String vocation = TYPE == TYPE_PROFESSION ? name : null;
        HttpApiAppUser.userUpdate(username, null, null, null, null, -1, -1, null, -1, null, null, -1,
                null, vocation, null, null, -1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            // On success, the cached user stored under UserInfo is updated as
                            // well, so code reading the cache sees the new value. If nothing is
                            // cached, the value is only returned to the caller.
                            ApiUserInfo userModel = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                            if (userModel != null) {
                                if (TYPE == TYPE_PROFESSION) {
                                    userModel.vocation = name;
                                } else {
                                    userModel.username = name;
                                }
                                SpUtil.getInstance().putModel("UserInfo", userModel);
                            }
                            Intent intent = new Intent();
                            // The key tells the caller which field changed: profession for
                            // TYPE_PROFESSION, and name otherwise.
                            intent.putExtra(TYPE == TYPE_PROFESSION ? "profession" : "name", name);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * 重新认证 申请主播
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // The server message is shown on success and failure alike. On failure the screen
                // stays open, so the user can edit and retry.
                ToastUtil.show(msg);
                if (code == 1) {
                    Intent intent = new Intent();
                    // The whole updated model is returned, so the caller gets the changed field
                    // together with the rest of the authentication data.
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
