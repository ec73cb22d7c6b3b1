/*
 * Shows a grid of image URLs in which any empty or null entry is drawn as an add tile instead of a
 * picture. The list is private, and it changes only through the adapter's own methods, each of
 * which notifies RecyclerView of exactly what changed. A tap reports the position and the URL
 * stored there, so the caller can tell an add tile, which carries an empty value, from a real
 * image.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.home.R;
import com.britevan.util.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片墙，空地址为添加按钮
 */
public class EditInfoImageAdapter extends RecyclerView.Adapter<EditInfoImageAdapter.Vh> {

    private final Context mContext;
    /**
     * Holds the adapter's own entries: setList and insertList copy references into it, so later
     * changes to the caller's list don't show up here.
     */
    private final List<String> mList = new ArrayList<>();
    private OnItemClickListener<String> mOnItemClickListener;

    public EditInfoImageAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<String> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current end and notifies only the new range; for example, 3 existing items
     * plus 2 new ones inserts positions 3 and 4.
     */
    public void insertList(List<String> list) {
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * The position must lie within 0 to size-1, or List.remove throws; a full refresh follows so
     * every later row rebinds at its shifted index.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void replaceItem(int position, String url) {
        mList.set(position, url);
        notifyItemChanged(position);
    }

    public String getItem(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_edit_info_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        String url = mList.get(position);
        // Holders are recycled, so the drawable is cleared; otherwise an add tile could still show
        // the image of the row it was reused from.
        if (TextUtils.isEmpty(url)) {
            holder.ivImage.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.display(url, holder.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.tvAdd.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, because rows may have moved since binding; -1
                // (NO_POSITION) during a pending change is ignored.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos >= 0) {
                    mOnItemClickListener.onItemClick(pos, mList.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAdd;

        Vh(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvAdd = itemView.findViewById(R.id.tvAdd);
        }
    }
}
