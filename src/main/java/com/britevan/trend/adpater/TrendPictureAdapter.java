/*
 * Shows one image URL per cell from the list given at construction, for the picture grid of a
 * trend row. A single View.OnClickListener, set by setOnClickListener, is attached to every cell
 * at bind time.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPictureBinding;
import com.britevan.util.glide.ImageLoader;

import java.util.List;

/**
 * The picture grid of one trend row.
 */
public class TrendPictureAdapter extends RecyclerView.Adapter<TrendPictureAdapter.Vh> {

    private final Context mContext;
    /**
     * The list is held by reference and getItemCount reads its current size each time.
     */
    private final List<String> mList;
    /**
     * When null, cells are bound with no click listener.
     */
    private View.OnClickListener onClickListener;

    public TrendPictureAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Must be called before the cells are bound; onBindViewHolder attaches the listener, so a
     * later change reaches only cells bound after it.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_trend_picture, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        // The launcher icon serves as both the loading placeholder and the error image.
        ImageLoader.display(mList.get(position), holder.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class Vh extends RecyclerView.ViewHolder {
        ItemTrendPictureBinding binding;

        public Vh(ItemTrendPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
