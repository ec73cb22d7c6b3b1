/*
 * Lets the user set or clear a remark name for another user. The name passed in at launch fills
 * the field, and a counter shown as n/20 tracks its length as the user types. Tapping the title
 * bar's complete button posts userId and the trimmed text to AppUser/setUserRemarks. On a success
 * code it posts a RemarkModifyEvent on the default EventBus and closes.
 */
package com.britevan.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.event.RemarkModifyEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 设置备注名
 */
public class RemarksActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Launch arguments filled from the Intent extras; onCreate reads name, so it must be set
     * before then.
     */
    public long userId;
    public String name;

    private EditText etName;
    private TextView tvNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remarks;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("备注");
        etName = findViewById(R.id.et_name);
        tvNum = findViewById(R.id.tvNum);
        etName.setHint("请输入备注名");
        etName.setText(name);
        // TextUtils.isEmpty covers null, so a missing name shows 0/20 rather than throwing; for
        // example, a 5-character name shows 5/20.
        tvNum.setText((TextUtils.isEmpty(name) ? 0 : name.length()) + "/20");
        etName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so spaces add to the number even though onClick trims
                // them before sending.
                tvNum.setText(s.toString().length() + "/20");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The complete action is the shared title bar's tvOther view, which is shown here and
        // sends its clicks to onClick below.
        TextView tv = findViewById(R.id.tvOther);
        tv.setText(WordUtil.getString(R.string.complete));
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that CheckDoubleClick reports as a quick repeat, so a double tap doesn't send
        // two requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            // Leading and trailing whitespace is stripped, so a field holding only spaces is sent
            // as an empty string.
            String remarks = etName.getText().toString().trim();
            // 备注为空即清除备注
            HttpClient.getInstance().post("AppUser/setUserRemarks", HttpClient.params("userId", userId, "remarks", remarks),
                    HttpNone.class, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            // The server's message is shown whatever the result. Only code 1 fires
                            // the event and closes the screen; any other code leaves the screen
                            // open with the text intact.
                            ToastUtil.show(msg);
                            if (code == 1) {
                                EventBus.getDefault().post(new RemarkModifyEvent());
                                finish();
                            }
                        }
                    });
        }
    }
}
