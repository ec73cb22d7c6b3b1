/*
 * Inflates dialog_home_tip, loads the avatar from the arguments into ivTipAvatar and dismisses
 * when tvTipOk is tapped. The Dialog itself comes from DialogFragment, with only dismissal on an
 * outside tap added.
 */
package com.britevan.homepage.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.homepage.R;
import com.britevan.util.glide.ImageLoader;

/**
 * The tip shown over someone else's home page a few seconds after it opens: their avatar and an
 * invitation to chat. Args: "avatar" (String).
 */
public class HomeTipDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_tip, container, false);
        // With no arguments bundle or no "avatar" key, null is passed on to ImageLoader instead of
        // throwing.
        String avatar = getArguments() == null ? null : getArguments().getString("avatar");
        ImageLoader.display(avatar, (ImageView) view.findViewById(R.id.ivTipAvatar), R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        view.findViewById(R.id.tvTipOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the window dismisses the tip, just as the OK button does.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
