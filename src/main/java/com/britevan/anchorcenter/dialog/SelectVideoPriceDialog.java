/*
 * Fits the shared price picker to video-call charges by naming the argument keys for the current
 * coin and the price list, the title and the per-minute unit. It then passes the confirmed price
 * id and amount to the host's listener.
 */
package com.britevan.anchorcenter.dialog;

import com.britevan.commonview.dialog.BasePriceDialog;

/**
 * 视频接听收费选择（参数 videoCoin、videoPriceList）
 */
public class SelectVideoPriceDialog extends BasePriceDialog {

    public interface OnSelectVideoPriceListener {
        void onConfirm(long priceId, double coin);
    }

    private OnSelectVideoPriceListener mListener;

    public void setOnSelectVideoPriceListener(OnSelectVideoPriceListener listener) {
        mListener = listener;
    }

    @Override
    protected String title() {
        return "视频接听收费";
    }

    @Override
    protected String coinKey() {
        return "videoCoin";
    }

    @Override
    protected String listKey() {
        return "videoPriceList";
    }

    @Override
    protected String unit() {
        return "/分钟";
    }

    @Override
    protected void onConfirm(long priceId, double price) {
        // With no listener set, the confirmed choice is dropped.
        if (mListener != null) mListener.onConfirm(priceId, price);
    }
}
