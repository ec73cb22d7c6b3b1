/*
 * Shows a number picker from 30 to 200 in an AlertDialog, seeded from the "weight" argument. On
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
 * 体重选择，参数 "weight"（int），确认后回调所选值
 */
public class SelectWeightDialog extends DialogFragment {

    private OnSelectWeightListener mListener;

    public void setOnSelectWeightListener(OnSelectWeightListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(30);
        picker.setMaxValue(200);
        int value = getArguments() == null ? 0 : getArguments().getInt("weight");
        // Any argument outside 30..200, including a missing one read as 0, starts the picker at
        // 55. This keeps setValue within the picker's range.
        picker.setValue(value >= 30 && value <= 200 ? value : 55);
        return new AlertDialog.Builder(getContext())
                .setTitle("选择体重")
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

    public interface OnSelectWeightListener {
        void onConfirm(int weight);
    }
}
