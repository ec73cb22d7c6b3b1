/*
 * Selection is kept as a set of label ids, apart from the list, so it survives view recycling.
 * setList resets it, each tap toggles one id and rebinds that row, and getSelectIds walks the list
 * to build its string.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.entity.AppTabInfo;
import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The evaluation labels of the rating dialog. A tap selects or clears a label; getSelectIds gives
 * the selected labels' ids joined by commas, in list order ("" when none is selected).
 */
public class One2OneEvaluateLabelAdapter extends RecyclerView.Adapter<One2OneEvaluateLabelAdapter.Vh> {

    private final Context mContext;
    private List<AppTabInfo> mList = new ArrayList<>();
    /**
     * Keyed by id, not position, so two labels sharing an id are selected and cleared together.
     */
    private final Set<Long> selected = new HashSet<>();

    public One2OneEvaluateLabelAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<AppTabInfo> list) {
        // A null list becomes empty; a non-null one is kept by reference, not copied.
        mList = list == null ? new ArrayList<AppTabInfo>() : list;
        // Old ids are cleared so that a selection from the previous list does not carry over.
        selected.clear();
        notifyDataSetChanged();
    }

    public String getSelectIds() {
        List<String> ids = new ArrayList<>();
        for (AppTabInfo info : mList) {
            // Walking mList rather than the set fixes the order: ids 7, 3, 9 with 9 and 7 selected
            // give "7,9".
            if (selected.contains(info.id)) ids.add(String.valueOf(info.id));
        }
        return TextUtils.join(",", ids);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Vh holder, int position) {
        final AppTabInfo info = mList.get(position);
        holder.tvLabel.setText(info.name);
        boolean on = selected.contains(info.id);
        holder.tvLabel.setSelected(on);
        holder.tvLabel.setTextColor(on ? Color.parseColor("#FFFFFF") : Color.parseColor("#666666"));
        holder.tvLabel.setBackgroundColor(on ? Color.parseColor("#FF6A8D") : Color.parseColor("#F2F2F2"));
        holder.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the id was not selected, and only then is it added, so
                // this one line toggles.
                if (!selected.remove(info.id)) selected.add(info.id);
                // The position is read at click time, because the holder may have moved since it
                // was bound.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView tvLabel;

        Vh(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tvLabel);
        }
    }
}
