/*
 * Shows one preview image per recent post, built from a copied list of MyInfoDynamicCircle. Each
 * cell uses the post's thumb when there is one, and otherwise the first URL in its comma-separated
 * images string.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.modelvo.MyInfoDynamicCircle;
import com.britevan.home.R;
import com.britevan.util.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料页的最新动态：视频显示封面，图片显示第一张
 */
public class MyInfoDynamicAdapter extends RecyclerView.Adapter<MyInfoDynamicAdapter.Vh> {

    private final Context mContext;
    private final List<MyInfoDynamicCircle> mList = new ArrayList<>();

    public MyInfoDynamicAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<MyInfoDynamicCircle> list) {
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
        MyInfoDynamicCircle bean = mList.get(position);
        String url = bean.thumb;
        // For example, an empty thumb with images "a.jpg,b.jpg" loads a.jpg, while a non-empty
        // thumb always wins; when both are empty, the empty thumb goes to ImageLoader as is.
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(bean.images)) {
            // split returns at least one element for a non-empty string, so index 0 exists; a
            // value beginning with a comma yields an empty first URL.
            url = bean.images.split(",")[0];
        }
        ImageLoader.display(url, holder.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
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
