/*
 * Shows up to three images, one per cell, from a url array set with setUrls. Each cell's root view
 * is the ImageView that ImageLoader fills.
 */
package com.britevan.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.britevan.util.glide.ImageLoader;

/**
 * 三列图片：最多显示三张
 */
public class Pic3ShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] urls = new String[0];

    /**
     * Keeps the given array itself rather than a copy; null becomes an empty array, so
     * getItemCount and binding never see null.
     */
    public void setUrls(String[] urls) {
        this.urls = urls == null ? new String[0] : urls;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is created; the root of item_pic3
        // must be an ImageView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic3, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLoader.display(urls[position], (ImageView) holder.itemView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: five urls show only urls[0..2], and binding never reads past
        // index 2.
        return Math.min(urls.length, 3);
    }
}
