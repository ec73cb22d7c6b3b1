/*
 * Shows the local image files chosen for a report. A null entry is an add tile with no delete
 * button, and any other entry shows its image together with a delete button. The adapter keeps the
 * caller's list itself, so the caller edits that list and then calls setList or a notify method.
 * Taps on a tile and taps on its delete button go to separate listeners, each with the position
 * read at tap time.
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

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.home.R;
import com.britevan.util.glide.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报图片，null 为添加按钮
 */
public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.Vh> {

    private final Context mContext;
    /**
     * Shared by reference with the caller; getList returns this same object, not a copy.
     */
    private List<File> mList = new ArrayList<>();
    private OnItemClickListener<File> mOnItemClickListener;
    private OnImageDeleteListener mOnImageDeleteListener;

    public ReportImageAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<File> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<File> getList() {
        return mList;
    }

    public File getItem(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<File> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        mOnImageDeleteListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_report_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        File file = mList.get(position);
        // Null marks the add slot, and tvDelete is hidden there so the add tile offers no delete
        // button.
        if (file == null) {
            holder.ivImage.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            // Loads from the file's absolute path, so the file must still exist on disk whenever
            // the row binds.
            ImageLoader.display(file.getAbsolutePath(), holder.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos >= 0) {
                    mOnItemClickListener.onItemClick(pos, mList.get(pos));
                }
            }
        });
        // Delete reports only the position; removing the entry from the list and refreshing are
        // left to the listener.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // pos >= 0 skips NO_POSITION, which a tap can see while an adapter change is still
                // waiting for layout.
                if (mOnImageDeleteListener != null && pos >= 0) {
                    mOnImageDeleteListener.onDelete(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnImageDeleteListener {
        void onDelete(int position);
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAdd;
        TextView tvDelete;

        Vh(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvAdd = itemView.findViewById(R.id.tvAdd);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
