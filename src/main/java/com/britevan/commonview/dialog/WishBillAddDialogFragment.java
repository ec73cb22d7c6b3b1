/*
 * Shows a one-button notice in the shared common dialog layout. Its text depends on whether a
 * "RoomID" argument is present, and its only action is to dismiss.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.commonview.R;

/**
 * 心愿单设置弹窗（参数 RoomID、UserID，不在房间内时为 -1）
 */
public class WishBillAddDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_anchor_common, container, false);
        // -1 means no room, both when there are no arguments and when the key is absent.
        long roomId = getArguments() == null ? -1 : getArguments().getLong("RoomID", -1);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("心愿单");
        ((TextView) view.findViewById(R.id.tvContent)).setText(roomId == -1 ? "开播后可在直播间设置心愿礼物" : "设置本场直播的心愿礼物");
        // Cancel is hidden, leaving confirm as the only way to close.
        view.findViewById(R.id.tvCancel).setVisibility(View.GONE);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
