/*
 * Lists report categories for single choice. mSelect holds the highlighted row, and a tap does not
 * change it; the tap only reports the position through ReportItemCallBack. The highlight therefore
 * moves only when the caller calls setSelectedPosition. Loading new data with setData clears the
 * selection.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报类型列表，单选
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Vh> {

    private final Context mContext;
    private final List<AppUsersVideoReportClassify> mList = new ArrayList<>();
    /**
     * -1 means nothing is selected, since no bound position ever equals it.
     */
    private int mSelect = -1;
    private ReportItemCallBack mCallBack;

    public ReportAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AppUsersVideoReportClassify> list) {
        mList.clear();
        mList.addAll(list);
        // Resetting here stops an old index from highlighting an unrelated row of the new list.
        mSelect = -1;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        mSelect = position;
        // A full refresh is used because both the previously selected row and the new one must
        // rebind to swap colors.
        notifyDataSetChanged();
    }

    public void setReportItemCallBack(ReportItemCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 举报类型的id
     */
    @Override
    public long getItemId(int position) {
        // Gives the category's id field rather than the position, so a selected position can be
        // turned into the id to submit; RecyclerView treats it as a stable id only after
        // setHasStableIds(true), which this adapter never calls.
        return mList.get(position).id;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.tvName.setText(mList.get(position).name);
        // Only the row whose position equals mSelect gets the highlight colors; every other row is
        // reset to the plain pair, so a recycled holder drops any old highlight.
        if (position == mSelect) {
            holder.tvName.setBackgroundColor(Color.parseColor("#33829DFF"));
            holder.tvName.setTextColor(Color.parseColor("#829DFF"));
        } else {
            holder.tvName.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Passes the holder's position as read at tap time, not the one it was bound
                    // with.
                    mCallBack.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ReportItemCallBack {
        void onClick(int position);
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView tvName;

        Vh(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
