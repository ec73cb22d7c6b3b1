/*
 * Fits the shared price picker to voice-call charges, reading the voiceCoin and voicePriceList
 * arguments and showing prices per minute. The confirmed price id and amount go to the host's
 * listener when one is set.
 */
package com.britevan.anchorcenter.dialog;

import com.britevan.commonview.dialog.BasePriceDialog;

/**
 * 语音接听收费选择（参数 voiceCoin、voicePriceList）；typeCoin 为 3 时是私信咨询收费
 */
public class SelectVoicePriceDialog extends BasePriceDialog {

    public interface OnSelectVoicePriceListener {
        void onConfirm(long priceId, double coin);
    }

    private OnSelectVoicePriceListener mListener;

    public void setOnSelectVoicePriceListener(OnSelectVoicePriceListener listener) {
        mListener = listener;
    }

    @Override
    protected String title() {
        // typeCoin 3 changes only the title; the keys and the unit stay the voice ones.
        return getArguments() != null && getArguments().getInt("typeCoin") == 3 ? "私信咨询收费" : "语音接听收费";
    }

    @Override
    protected String coinKey() {
        return "voiceCoin";
    }

    @Override
    protected String listKey() {
        return "voicePriceList";
    }

    @Override
    protected String unit() {
        return "/分钟";
    }

    @Override
    protected void onConfirm(long priceId, double price) {
        if (mListener != null) mListener.onConfirm(priceId, price);
    }
}
