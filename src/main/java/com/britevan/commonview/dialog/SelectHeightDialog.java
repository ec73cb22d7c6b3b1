/*
 * Shows a number picker from 100 to 250 in an AlertDialog, seeded from the "height" argument. On
 * confirm it passes the picked value to the listener set before showing.
 */
package com.britevan.commonview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 身高选择，参数 "height"（int），确认后回调所选值
 */
public class SelectHeightDialog extends DialogFragment {

    private OnSelectHeightListener mListener;

    public void setOnSelectHeightListener(OnSelectHeightListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(100);
        picker.setMaxValue(250);
        int value = getArguments() == null ? 0 : getArguments().getInt("height");
        // Any argument outside 100..250, including a missing one read as 0, starts the picker at
        // 165 instead. This keeps setValue within the picker's range.
        picker.setValue(value >= 100 && value <= 250 ? value : 165);
        return new AlertDialog.Builder(getContext())
                .setTitle("选择身高")
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener, a confirm tap only closes the dialog.
                        if (mListener != null) {
                            mListener.onConfirm(picker.getValue());
                        }
                    }
                })
                .create();
    }

    public interface OnSelectHeightListener {
        void onConfirm(int height);
    }
}
