/*
 * Binds the rows of the follow list from the ApiUserAtten items held by the base adapter. Each row
 * shows the avatar through ImageLoader, the user name and the signature. Rows have no buttons, and
 * the adapter registers no click handling of its own.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.fans.R;
import com.britevan.util.glide.ImageLoader;

/**
 * 关注列表: avatar, name and signature of each user followed.
 */
public class FollowAdapter extends BaseAdapter<ApiUserAtten> {

    public FollowAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are read against it.
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        ApiUserAtten bean = mList.get(position);
        ImageLoader.display(bean.avatar, vh.ivAvatar);
        vh.tvName.setText(bean.username);
        vh.tvInfo.setText(bean.signature);
    }

    /**
     * Caches the three row views when the row is inflated; every later bind reuses them.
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
