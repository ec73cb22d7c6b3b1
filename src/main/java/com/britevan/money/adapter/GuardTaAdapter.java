/*
 * Fills a profile's guard list with avatar and nickname from GuardUserVO rows held in
 * BaseAdapter's mList. Rows use the item_home_image_text layout, whose ivImage and tvName views Vh
 * looks up once per holder.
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
import com.britevan.home.R;
import com.britevan.util.glide.ImageLoader;

/**
 * 资料页的守护榜：守护者头像和昵称
 */
public class GuardTaAdapter extends BaseAdapter<GuardUserVO> {

    public GuardTaAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_home_image_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast, since onCreateViewHolder creates only Vh holders.
        Vh vh = (Vh) holder;
        GuardUserVO bean = mList.get(position);
        // ic_launcher serves as both the placeholder while loading and the image shown if loading
        // fails.
        ImageLoader.display(bean.avatar, vh.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.tvName.setText(bean.username);
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;

        /**
         * Views are found once when the holder is created, so binding only sets content.
         */
        Vh(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
