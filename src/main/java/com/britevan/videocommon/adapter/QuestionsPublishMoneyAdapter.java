/*
 * Shows the answer-count options in a RecyclerView with a single choice held by position. A tap
 * stores the row's position and rebinds every row so only that row is highlighted. The screen
 * reads getSelectIndex and, when it is not -1, getItem to get the chosen CfgQuestion.
 */
package com.britevan.videocommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.entity.CfgQuestion;
import com.britevan.videocommon.databinding.ItemOpenQuestionsMoneyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer-count options of a question: number of answers and coins. One of them can be chosen;
 * -1 means none is.
 */
public class QuestionsPublishMoneyAdapter extends RecyclerView.Adapter<QuestionsPublishMoneyAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CfgQuestion> mList = new ArrayList<>();
    private int selectIndex = -1;

    public QuestionsPublishMoneyAdapter(Context context) {
        mContext = context;
    }

    /** Replaces the options; the choice is cleared. */
    public void setList(List<CfgQuestion> list) {
        // The options are copied into the adapter's own list, so later changes to the caller's
        // list do not show; null gives an empty list.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        selectIndex = -1;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public CfgQuestion getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOpenQuestionsMoneyBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CfgQuestion bean = mList.get(position);
        holder.binding.tvName.setText(bean.num + bean.numUnits);
        // Casting coin to long drops any fractional part before the unit text is appended.
        holder.binding.tvCoin.setText((long) bean.coin + "金币");
        boolean selected = position == selectIndex;
        // The chosen row gets a blue background with white text, the others light grey with grey
        // text.
        holder.binding.getRoot().setBackgroundColor(Color.parseColor(selected ? "#829DFF" : "#F6F6F6"));
        holder.binding.tvName.setTextColor(Color.parseColor(selected ? "#ffffff" : "#666666"));
        holder.binding.tvCoin.setTextColor(Color.parseColor(selected ? "#ffffff" : "#666666"));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured at bind time; a full refresh clears the previous highlight.
                // Tapping the chosen row again keeps it chosen, since there is no way to deselect.
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the inflated item binding so binding a row needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOpenQuestionsMoneyBinding binding;

        ViewHolder(ItemOpenQuestionsMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
