/*
 * Shows the current remark text. On save it writes the trimmed text into the injected model, then
 * sends the model to the server.
 */
package com.britevan.anchorcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

/**
 * 附加信息：编辑认证资料的 remarks，保存后以 "AnchorModel" 返回资料
 */
public class AnchorRemarkActivity extends BaseActivity {

    /**
     * Public so the Autowired class can assign it from the "AnchorAuthModel" extra. It must be
     * non-null by the time save is tapped.
     */
    public AnchorAuthVO mAnchorModel;
    public String editPersonal;

    private EditText etRemark;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("附加信息");
        etRemark = findViewById(R.id.etRemark);
        // editPersonal is null when the extra is missing; setText then shows an empty field.
        etRemark.setText(editPersonal);
        findViewById(R.id.tvSave).setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) return;
            // The model is changed in place before the request, so it keeps the new remark even if
            // the update fails.
            mAnchorModel.remarks = etRemark.getText().toString().trim();
            HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone info) {
                    ToastUtil.show(msg);
                    // Only code 1 counts as success, but the server message is toasted for every
                    // reply.
                    if (code == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("AnchorModel", mAnchorModel);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        });
    }
}
