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
 * 资料照片墙：位置 0 的空字符串为添加位，其余为图片地址
 */
public class EditInfoImageAdapter extends RecyclerView.Adapter<EditInfoImageAdapter.Vh> {

    private final Context mContext;
    private List<String> mList = new ArrayList<>();
    private OnItemClickListener<String> mOnItemClickListener;

    public EditInfoImageAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<String> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void insertList(List<String> list) {
        if (list == null) return;
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void removeItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void replaceItem(int position, String url) {
        mList.set(position, url);
        notifyItemChanged(position);
    }

    /** The url at the position; a position outside the list (the avatar's 100) has none. */
    public String getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : "";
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
        boolean add = TextUtils.isEmpty(url);
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        if (add) {
            holder.ivImage.setImageDrawable(null);
        } else {
            ImageLoader.display(url, holder.ivImage);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(pos, mList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvAdd;

        Vh(View v) {
            super(v);
            ivImage = v.findViewById(R.id.ivImage);
            tvAdd = v.findViewById(R.id.tvAdd);
        }
    }
}
