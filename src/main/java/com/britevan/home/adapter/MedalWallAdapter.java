/*
 * Shows medal images from a copied list of URLs, one per cell. It uses the same image-and-text
 * item layout as the gift wall but fills only the image view.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.home.R;
import com.britevan.util.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 勋章墙：勋章图片地址
 */
public class MedalWallAdapter extends RecyclerView.Adapter<MedalWallAdapter.Vh> {

    private final Context mContext;
    private final List<String> mList = new ArrayList<>();

    public MedalWallAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<String> list) {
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
        // The layout's text views are never looked up, so they keep whatever the layout file gives
        // them.
        ImageLoader.display(mList.get(position), holder.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivImage;

        Vh(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
        }
    }
}
