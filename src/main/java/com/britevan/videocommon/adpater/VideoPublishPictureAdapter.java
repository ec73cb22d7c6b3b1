/*
 * Binds a list of PictureChooseBean into grid cells, loading each picture from its file path with
 * Glide. Taps on a picture go to the listener's onItemSelect in select mode or onItemClick
 * otherwise, and the delete mark goes to onItemDelete. The adapter holds the caller's list itself,
 * so the caller changes that list and then notifies the adapter.
 */
package com.britevan.videocommon.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.databinding.ItemPictureChooseBinding;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * A grid of pictures. With showSelect each cell carries its choice number (the chooser); without,
 * each picture carries a delete mark and the cell with an empty path is the add cell (publishing).
 */
public class VideoPublishPictureAdapter extends RecyclerView.Adapter<VideoPublishPictureAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Not copied: the caller's list is used as is, and any change to it must be followed by a
     * notify call.
     */
    private final List<PictureChooseBean> mList;
    /**
     * setShowSelect does not refresh, so it must be set before binding or followed by a notify.
     */
    private boolean showSelect;
    private OnPictureChooseItemClickListener<PictureChooseBean> mListener;

    public VideoPublishPictureAdapter(Context context, List<PictureChooseBean> list) {
        mContext = context;
        mList = list;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setOnItemClickListener(OnPictureChooseItemClickListener<PictureChooseBean> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPictureChooseBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PictureChooseBean bean = mList.get(position);
        // A null or empty path marks the add cell, drawn with a fixed icon instead of a file.
        boolean add = TextUtils.isEmpty(bean.getPath());
        if (add) {
            holder.binding.ivPicture.setImageResource(R.mipmap.icon_voice_play1);
        } else {
            Glide.with(mContext).load(new File(bean.getPath())).into(holder.binding.ivPicture);
        }
        holder.binding.tvSelect.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        // A chosen picture shows its order, num 3 as "3"; num 0 leaves the badge blank.
        holder.binding.tvSelect.setText(bean.num > 0 ? String.valueOf(bean.num) : "");
        // Delete marks appear only in publishing mode and never on the add cell.
        holder.binding.ivDelete.setVisibility(!showSelect && !add ? View.VISIBLE : View.GONE);
        holder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (mListener == null) return;
                if (showSelect) {
                    // getAdapterPosition is read at tap time, so the index follows later moves; it
                    // is RecyclerView.NO_POSITION (-1) while the item is being removed.
                    mListener.onItemSelect(bean, holder.getAdapterPosition());
                } else {
                    mListener.onItemClick(bean, holder.getAdapterPosition());
                }
            }
        });
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onItemDelete(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPictureChooseBinding binding;

        ViewHolder(ItemPictureChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
