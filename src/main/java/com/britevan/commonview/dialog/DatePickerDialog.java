/*
 * Shows a date picker in an AlertDialog, capped at today, that starts from the "date" argument or
 * a default. The chosen date goes back as a zero-padded year-month-day string to the listener set
 * beforehand. Both buttons close the dialog; only confirm calls the listener, and only if one was
 * set.
 */
package com.britevan.commonview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * 生日选择，参数 "date"（yyyy-MM-dd），确认后回调 yyyy-MM-dd
 */
public class DatePickerDialog extends DialogFragment {

    private OnDataPickerListener mOnDataPickerListener;

    public void setOnDataPickerListener(OnDataPickerListener listener) {
        mOnDataPickerListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getContext());
        Calendar now = Calendar.getInstance();
        picker.setMaxDate(now.getTimeInMillis());
        // The default start is January 1, eighteen years before the current year. Month is
        // zero-based, as DatePicker expects.
        int year = now.get(Calendar.YEAR) - 18, month = 0, day = 1;
        String date = getArguments() == null ? null : getArguments().getString("date");
        if (!TextUtils.isEmpty(date)) {
            // Only the first two characters of the day part are read, so "1990-05-20 10:00" starts
            // the picker at 1990, month index 4, day 20.
            String[] split = date.split("-");
            try {
                year = Integer.parseInt(split[0]);
                month = Integer.parseInt(split[1]) - 1;
                // If one part fails to parse, the parts before it keep their parsed values and the
                // rest keep their defaults.
                day = Integer.parseInt(split[2].substring(0, Math.min(2, split[2].length())));
            } catch (Exception e) {
                // 格式不对时用默认日期
            }
        }
        picker.updateDate(year, month, day);
        return new AlertDialog.Builder(getContext())
                .setTitle("选择生日")
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mOnDataPickerListener != null) {
                            // getMonth() is zero-based, hence the +1; year 1990, month 4, day 7
                            // becomes "1990-05-07".
                            mOnDataPickerListener.onConfirm(String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
                        }
                    }
                })
                .create();
    }

    public interface OnDataPickerListener {
        void onConfirm(String date);
    }
}
