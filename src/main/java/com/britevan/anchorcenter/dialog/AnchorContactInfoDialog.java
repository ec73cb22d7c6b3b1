/*
 * Shows the anchor's WeChat ID and the price to view it, fetched from the auth-info call each time
 * the view is created. Until the reply arrives, the content keeps the layout's own text. The only
 * button is confirm, which closes the dialog.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.anchorcenter.R;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

/**
 * 联系方式：显示认证资料中的微信号及其查看价格
 */
public class AnchorContactInfoDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_anchor_common, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("联系方式");
        TextView tvContent = view.findViewById(R.id.tvContent);
        // With cancel hidden, confirm is the dialog's one button and it only closes.
        view.findViewById(R.id.tvCancel).setVisibility(View.GONE);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
        HttpApiAnchorAuthentication.authInfo(new HttpApiCallBack<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO info) {
                // Code 1 with a body fills both lines; any other reply shows the server message,
                // or the network-failure text, instead.
                if (code == 1 && info != null) {
                    // An empty ID shows as not filled in, and a price of 0 or less as not set; a
                    // positive price is followed by the coin unit and a per-view suffix.
                    tvContent.setText("微信号：" + (TextUtils.isEmpty(info.wechat) ? "未填写" : info.wechat)
                            + "\n查看微信号：" + (info.wechatPrice > 0 ? info.wechatPrice + SpUtil.getInstance().getCoinUnit() + "/次" : "未设置"));
                } else {
                    tvContent.setText(msg);
                }
            }
        });
        return view;
    }
}
