/*
 * Tab titles for the home page pager, bound through ItemHomePageIndicatorBinding. selectIndex
 * marks the one highlighted title and starts at 0. A tap first moves the highlight through
 * setSelectIndex and then reports the position and title to the listener. Callers can also move
 * the highlight directly with setSelectIndex.
 */
package com.britevan.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.homepage.R;
import com.britevan.homepage.databinding.ItemHomePageIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab titles above the home page's pager. The selected title is dark with a bar under it; a tap
 * reports the position to the listener.
 */
public class HomePageIndicatorAdapter extends RecyclerView.Adapter<HomePageIndicatorAdapter.Vh> {

    private final Context mContext;
    private List<String> mList = new ArrayList<>();
    /**
     * Defaults to 0, so the first title starts highlighted; it is not range-checked, so a value
     * outside the list highlights no title.
     */
    private int selectIndex;
    private OnItemClickListener<String> onItemClickListener;

    public HomePageIndicatorAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<String> list) {
        // Null becomes an empty list, so getItemCount never calls size on null; a non-null list is
        // kept by reference, not copied.
        mList = list == null ? new ArrayList<String>() : list;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh is used so that both the old and the new selected titles rebind.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomePageIndicatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_home_page_indicator, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, final int position) {
        holder.binding.tvIndicator.setText(mList.get(position));
        if (position == selectIndex) {
            holder.binding.tvIndicator.setTextColor(Color.parseColor("#333333"));
            holder.binding.viewIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvIndicator.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE keeps the bar's space, unlike GONE, so titles don't change height when the
            // selection moves.
            holder.binding.viewIndicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; both setList and setSelectIndex rebind
                // every row, which keeps the captured value current.
                setSelectIndex(position);
                if (onItemClickListener != null) {
                    // The listener runs after the highlight has moved, and it fires even when the
                    // tapped title was already selected.
                    onItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class Vh extends RecyclerView.ViewHolder {
        ItemHomePageIndicatorBinding binding;

        public Vh(ItemHomePageIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
