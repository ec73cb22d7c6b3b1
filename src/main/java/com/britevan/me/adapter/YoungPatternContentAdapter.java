/*
 * Shows a list of strings in list order, one row of item_young_pattern_content per string. The
 * list is kept by reference, not copied, so later changes to it appear only after the caller
 * notifies the adapter.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.me.R;

import java.util.List;

/** One text row per hint line. */
public class YoungPatternContentAdapter extends RecyclerView.Adapter<YoungPatternContentAdapter.Vh> {

    private final Context mContext;
    private final List<String> mList;

    public YoungPatternContentAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_young_pattern_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        holder.content.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any text exists, and
        // onBindViewHolder is then never called.
        return mList == null ? 0 : mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView content;

        Vh(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
