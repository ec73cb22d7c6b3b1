/*
 * Shows three side-by-side number pickers for bust, waist and hip, each ranging from 40 to 150.
 * They are seeded from the comma-separated "sanwei" argument or from 85, 62, 88. On confirm, the
 * three values go to the listener set before showing, in that order.
 */
package com.britevan.commonview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 三围选择，参数 "sanwei"（"x,y,z"），确认后回调胸围、腰围、臀围
 */
public class SelectSanweiDialog extends DialogFragment {

    private onSelectSanweiListener mListener;

    public void setOnSelectSanweiListener(onSelectSanweiListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Defaults for bust, waist and hip, kept when the argument is missing or malformed.
        int[] values = {85, 62, 88};
        String sanwei = getArguments() == null ? null : getArguments().getString("sanwei");
        // Only a string with exactly three comma-separated parts is parsed; "90, 60, 92" gives 90,
        // 60 and 92 after trimming.
        if (!TextUtils.isEmpty(sanwei) && sanwei.split(",").length == 3) {
            String[] split = sanwei.split(",");
            try {
                for (int i = 0; i < 3; i++) {
                    // A bad part ends the loop, so earlier parts keep their parsed values and
                    // later ones their defaults; "90,x,92" yields 90, 62, 88.
                    values[i] = Integer.parseInt(split[i].trim());
                }
            } catch (NumberFormatException e) {
                // 格式不对时用默认值
            }
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(getContext());
            pickers[i].setMinValue(40);
            pickers[i].setMaxValue(150);
            // Values are clamped into 40..150 so setValue always gets an in-range number; 160
            // becomes 150 and 30 becomes 40.
            pickers[i].setValue(Math.max(40, Math.min(150, values[i])));
            // Zero width with weight 1 makes the three pickers share the row equally.
            layout.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return new AlertDialog.Builder(getContext())
                .setTitle("选择三围")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onConfirm(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue());
                        }
                    }
                })
                .create();
    }

    public interface onSelectSanweiListener {
        void onConfirm(int bust, int waist, int hip);
    }
}
