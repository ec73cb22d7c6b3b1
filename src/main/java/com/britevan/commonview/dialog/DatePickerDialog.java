package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.commonview.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择：参数 "date"（yyyy-MM-dd）为初始日期，确定时回调 yyyy-MM-dd
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDataPickerListener {
        void onConfirm(String date);
    }

    private OnDataPickerListener mListener;

    public void setOnDataPickerListener(OnDataPickerListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        DatePicker datePicker = view.findViewById(R.id.datePicker);
        Calendar today = Calendar.getInstance();
        datePicker.setMaxDate(today.getTimeInMillis());
        String date = getArguments() == null ? null : getArguments().getString("date");
        String[] parts = TextUtils.isEmpty(date) ? new String[0] : date.split("-");
        if (parts.length >= 3) {
            datePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } else {
            datePicker.updateDate(today.get(Calendar.YEAR) - 20, 0, 1);
        }
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm(String.format(Locale.US, "%04d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
            }
        });
        return view;
    }
}
