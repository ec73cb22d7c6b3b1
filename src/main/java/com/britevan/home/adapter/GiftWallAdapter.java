/*
 * Shows received gifts as cells with an icon, a name and a count, built from a copied list of
 * GiftWallDto. It reuses the shared image-and-text item layout and handles no clicks.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.home.R;
import com.britevan.util.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物墙：礼物图标、名称、收到的数量
 */
public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.Vh> {

    private final Context mContext;
    private final List<GiftWallDto> mList = new ArrayList<>();

    public GiftWallAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the entries and redraws every cell, so the caller's list can change afterwards
     * without affecting what is shown.
     */
    public void setList(List<GiftWallDto> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_home_image_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        GiftWallDto bean = mList.get(position);
        // Loads gifticon into the image view, passing the launcher icon as both of ImageLoader's
        // drawable arguments.
        ImageLoader.display(bean.gifticon, holder.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.tvName.setText(bean.giftname);
        // Prefixes the count with x; for example, a num of 12 shows as x12.
        holder.tvNum.setText("x" + bean.num);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvNum;

        Vh(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }
}
