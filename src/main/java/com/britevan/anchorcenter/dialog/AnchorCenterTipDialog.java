/*
 * Explains to a user without anchor rights why the feature is closed, picking the message and the
 * confirm label from the audit status in the arguments. The host sets the listener before showing
 * the dialog. Confirm dismisses it and then calls the listener; cancel only dismisses.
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

/**
 * 非主播点击主播功能时的认证提示：按审核状态（1 审核中，2 未通过）显示说明，确定后去认证
 */
public class AnchorCenterTipDialog extends DialogFragment {

    public interface OnAnchorCenterTipListener {
        void onConfirm();
    }

    /**
     * Null until the host sets it; confirm then only closes the dialog.
     */
    private OnAnchorCenterTipListener mListener;

    public void setOnAnchorCenterTipListener(OnAnchorCenterTipListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_anchor_common, container, false);
        // Missing arguments become an empty Bundle, so status reads as 0 and reason as null, which
        // leads to the default invitation text.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int status = args.getInt("anchorAuditStatus");
        String reason = args.getString("anchorAuditReason");
        ((TextView) view.findViewById(R.id.tvTitle)).setText("咨询师认证");
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        // Status 1 shows the pending text and 2 the rejection; any other value, 0 included, shows
        // the invitation to get certified.
        if (status == 1) {
            tvContent.setText("您的认证资料正在审核中，请耐心等待");
            tvConfirm.setText("查看资料");
        } else if (status == 2) {
            // A null or empty reason leaves the rejection words alone with no colon; a reason such
            // as "photo unclear" is appended after a full-width colon.
            tvContent.setText("认证未通过" + (TextUtils.isEmpty(reason) ? "" : "：" + reason));
            tvConfirm.setText("重新认证");
        } else {
            tvContent.setText("该功能仅对认证心理咨询师开放，是否去认证？");
            tvConfirm.setText("去认证");
        }
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Dismisses before calling back, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (mListener != null) mListener.onConfirm();
        });
        return view;
    }
}
