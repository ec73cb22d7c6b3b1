/*
 * Shows a list of GuardUserVO items from BaseAdapter's mList, using the same item_guard_user row.
 * Each Vh caches the avatar, name and info views when the row is inflated. onBindViewHolder copies
 * the item at the row's position into those views.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.GuardUserVO;
import com.britevan.money.R;
import com.britevan.util.glide.ImageLoader;

/**
 * 我守护的: one row per guard, avatar, name and the end of the guard.
 */
public class MyGuardAdapter extends BaseAdapter<GuardUserVO> {

    public MyGuardAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated detached (attachToRoot false); the RecyclerView attaches it and
        // supplies its layout params.
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_guard_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        GuardUserVO bean = mList.get(position);
        ImageLoader.display(bean.avatar, vh.ivAvatar);
        vh.tvName.setText(bean.username);
        // When endTimeStr is null the text is set to "". A recycled row therefore never keeps the
        // previous user's end time and never shows "守护至 null".
        vh.tvInfo.setText(bean.endTimeStr == null ? "" : "守护至 " + bean.endTimeStr);
    }

    /**
     * Holds the looked-up views so that each bind only sets content and does no view lookups.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvInfo;

        Vh(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvInfo = itemView.findViewById(R.id.tvInfo);
        }
    }
}
