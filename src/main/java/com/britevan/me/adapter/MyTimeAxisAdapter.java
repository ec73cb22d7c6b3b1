/*
 * Renders a list of AppTrendsRecord items kept by BaseAdapter (mList, with mContext for inflation)
 * as rows of item_my_time_axis. Each row shows the record's already formatted addtimeStr and its
 * content text.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;

/**
 * 时光轴: one row per trend, its time above its text.
 */
public class MyTimeAxisAdapter extends BaseAdapter<AppTrendsRecord> {

    public MyTimeAxisAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_my_time_axis, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only Vh, whatever the view type.
        Vh vh = (Vh) holder;
        AppTrendsRecord bean = mList.get(position);
        vh.tvTime.setText(bean.addtimeStr);
        vh.tvContent.setText(bean.content);
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final TextView tvContent;

        /**
         * Both text views are looked up once per holder and reused each time the holder is rebound
         * to another record.
         */
        Vh(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
