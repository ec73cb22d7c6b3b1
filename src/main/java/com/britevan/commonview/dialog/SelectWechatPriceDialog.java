/*
 * Configures the shared price picker with this dialog's title, the argument keys "wechatPrice" and
 * "wechatPriceList", and the per-time suffix "/次". It forwards the confirmed price id and amount
 * to an optional listener.
 */
package com.britevan.commonview.dialog;

/**
 * 查看微信号收费选择（参数 wechatPrice、wechatPriceList）
 */
public class SelectWechatPriceDialog extends BasePriceDialog {

    public interface OnSelectWechatPriceListener {
        void onConfirm(long priceId, double price);
    }

    private OnSelectWechatPriceListener mListener;

    public void setOnSelectWechatPriceListener(OnSelectWechatPriceListener listener) {
        mListener = listener;
    }

    @Override
    protected String title() {
        return "查看微信号收费";
    }

    @Override
    protected String coinKey() {
        return "wechatPrice";
    }

    @Override
    protected String listKey() {
        return "wechatPriceList";
    }

    @Override
    protected String unit() {
        return "/次";
    }

    @Override
    protected void onConfirm(long priceId, double price) {
        // With no listener set, the confirmed choice is dropped.
        if (mListener != null) mListener.onConfirm(priceId, price);
    }
}
