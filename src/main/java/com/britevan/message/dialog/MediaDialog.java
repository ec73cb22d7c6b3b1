/*
 * Bottom sheet for choosing a video or voice call. onStart reads the other user's ApiUsersLine
 * from the "info" argument to label both options. It hides video when configured and routes each
 * tap to the listener after closing.
 */
package com.britevan.message.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.message.R;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.StringUtil;

/**
 * 选择视频通话或语音通话，显示对方的每分钟价格（参数 "info"：ApiUsersLine）
 */
public class MediaDialog extends BaseDialogFragment {

    public interface OnMediaSelectListener {
        void onVideo();

        void onVoice();
    }

    /**
     * May be null; the taps then only dismiss.
     */
    private OnMediaSelectListener listener;

    public void setOnMediaSelectListener(OnMediaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_media;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Docks the dialog at the bottom with full screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A missing argument bundle or "info" entry leaves info null, and both options then show
        // plain labels without a price.
        ApiUsersLine info = getArguments() == null ? null : getArguments().getParcelable("info");
        String unit = SpUtil.getInstance().getCoinUnit() + "/分钟";
        TextView tvVideo = mRootView.findViewById(R.id.tvVideo);
        TextView tvVoice = mRootView.findViewById(R.id.tvVoice);
        // Prices appear only when info.role is 1. The label is the coin value through
        // StringUtil.toInteger, then the coin unit and "/分钟".
        tvVideo.setText(info != null && info.role == 1 ? "视频通话（" + StringUtil.toInteger(info.videoCoin) + unit + "）" : "视频通话");
        tvVoice.setText(info != null && info.role == 1 ? "语音通话（" + StringUtil.toInteger(info.voiceCoin) + unit + "）" : "语音通话");
        // The hideOneVideo config flag removes the video option entirely, leaving voice and
        // cancel.
        tvVideo.setVisibility(ConfigUtil.getBoolValue(R.bool.hideOneVideo) ? View.GONE : View.VISIBLE);
        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another screen does so with this sheet already closing.
                dismiss();
                if (listener != null) listener.onVideo();
            }
        });
        tvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onVoice();
            }
        });
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
