/*
 * Feeds AppHomeHallDTO rows into two card bindings picked by position parity, and opens the
 * anchor's home page on a tap after a double-click guard. refreshData replaces the rows, while
 * loadData appends with a range insert so the rows already shown stay put. CardHolder keeps the
 * binding as a plain ViewDataBinding, so onBindViewHolder checks its concrete class before setting
 * the model.
 */
package com.britevan.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.databinding.ItemOne2oneSmall2Binding;
import com.britevan.main.databinding.ItemOne2oneSmallBinding;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one cards of the recommend and following feeds. Rows alternate between the short
 * (item_one2one_small) and the tall (item_one2one_small2) card, so a staggered grid shows them
 * offset.
 */
public class MainRecommendAdapter extends RecyclerView.Adapter<MainRecommendAdapter.CardHolder> {

    private static final int TYPE_SMALL = 0;
    private static final int TYPE_SMALL2 = 1;

    private FragmentActivity mContext;
    /**
     * Owned by the adapter: both refreshData and loadData copy entries in, so the callers' lists
     * are never held.
     */
    private List<AppHomeHallDTO> mList = new ArrayList<>();

    public MainRecommendAdapter(FragmentActivity context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole list; null clears it.
     */
    public void refreshData(List<AppHomeHallDTO> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page; null or empty changes nothing.
     */
    public void loadData(List<AppHomeHallDTO> list) {
        if (list != null && list.size() > 0) {
            int before = mList.size();
            mList.addAll(list);
            // With 20 rows and a page of 10, rows 20 to 29 are reported as inserted.
            notifyItemRangeInserted(before, list.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get the short card and odd ones the tall card; an appended page that
        // starts at an odd count begins with a tall card.
        return position % 2 == 0 ? TYPE_SMALL : TYPE_SMALL2;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_SMALL) {
            return new CardHolder(ItemOne2oneSmallBinding.inflate(inflater, parent, false));
        }
        return new CardHolder(ItemOne2oneSmall2Binding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        AppHomeHallDTO bean = mList.get(position);
        if (holder.binding instanceof ItemOne2oneSmallBinding) {
            ((ItemOne2oneSmallBinding) holder.binding).setViewModel(bean);
        } else {
            ((ItemOne2oneSmall2Binding) holder.binding).setViewModel(bean);
        }
        // Binds at once, so a recycled card does not show its previous row for a frame.
        holder.binding.executePendingBindings();
        // Set on every bind, because each listener captures its own row's bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The anchor's uid goes to HomePageActivity as the anchor_id extra.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", bean.uid).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CardHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
