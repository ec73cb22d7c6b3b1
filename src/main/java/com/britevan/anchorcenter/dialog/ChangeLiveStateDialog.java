/*
 * Lists the online states from a string-array resource as tappable rows; tapping one dismisses the
 * dialog and reports that row's index to the listener. The content and confirm views are hidden,
 * leaving the title, the rows and a cancel button.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.anchorcenter.R;

/**
 * 修改在线状态：每个状态一行，点击即以其序号回调
 */
public class ChangeLiveStateDialog extends DialogFragment {

    public interface OnChangeLiveStateListener {
        void onChange(int state);
    }

    private OnChangeLiveStateListener mListener;

    public void setOnChangeLiveStateListener(OnChangeLiveStateListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_anchor_common, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("修改在线状态");
        view.findViewById(R.id.tvContent).setVisibility(View.GONE);
        view.findViewById(R.id.tvConfirm).setVisibility(View.GONE);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        LinearLayout layoutItems = view.findViewById(R.id.layoutItems);
        // The callback value is the array index, so reordering this resource changes which state
        // each number means to the listener.
        String[] states = getResources().getStringArray(R.array.anchor_live_states);
        for (int i = 0; i < states.length; i++) {
            // Copied into a final local so each row's lambda keeps its own index; for example, the
            // third row reports 2.
            final int state = i;
            // Inflated against the list for its layout params but not attached; addView below
            // attaches it.
            TextView tv = (TextView) inflater.inflate(R.layout.item_anchor_dialog_option, layoutItems, false);
            tv.setText(states[i]);
            tv.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.onChange(state);
            });
            layoutItems.addView(tv);
        }
        return view;
    }
}
