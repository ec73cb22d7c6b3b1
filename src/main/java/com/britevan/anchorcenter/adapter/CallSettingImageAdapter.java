/*
 * Shows a grid of image tiles from a list of strings, where an empty or null entry is drawn as an
 * add tile (add label shown, delete hidden, image cleared) and any other entry is loaded as an
 * image URL with a delete label. A tap on a tile goes to the item click listener with its position
 * and string. A tap on the delete label goes to the delete listener with the position only, so
 * removing the entry and calling setList again is left to the caller. The adapter keeps the list
 * reference it is given, so later caller edits to that list appear only after a notify call.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.util.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 形象照片网格：空字符串为添加位，其余为图片地址，带删除按钮
 */
public class CallSettingImageAdapter extends RecyclerView.Adapter<CallSettingImageAdapter.Vh> {

    public interface OnImageDeleteListener {
        /**
         * Receives the adapter position at tap time; the adapter does not remove the entry itself.
         */
        void onDelete(int position);
    }

    private final Context mContext;
    private List<String> mList = new ArrayList<>();
    private OnItemClickListener<String> mOnItemClickListener;
    private OnImageDeleteListener mOnImageDeleteListener;

    public CallSettingImageAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<String> list) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        mOnImageDeleteListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_call_setting_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        String url = mList.get(position);
        // TextUtils.isEmpty is true for both null and "", so both become the add tile.
        boolean add = TextUtils.isEmpty(url);
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // Clearing the drawable stops a recycled holder from still showing the image of the
            // tile it was last bound to.
            holder.ivImage.setImageDrawable(null);
        } else {
            ImageLoader.display(url, holder.ivImage);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, so a tile that moved
            // since binding reports its current index; NO_POSITION (while the item is being
            // removed or laid out) drops the tap.
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(pos, mList.get(pos));
            }
        });
        holder.tvDelete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnImageDeleteListener != null && pos != RecyclerView.NO_POSITION) {
                mOnImageDeleteListener.onDelete(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvAdd, tvDelete;

        Vh(View v) {
            super(v);
            ivImage = v.findViewById(R.id.ivImage);
            tvAdd = v.findViewById(R.id.tvAdd);
            tvDelete = v.findViewById(R.id.tvDelete);
        }
    }
}
