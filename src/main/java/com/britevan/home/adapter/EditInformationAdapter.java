/*
 * Lists title and value rows from InformationBean entries; when a row has no value, its hint is
 * shown instead. The adapter holds the caller's list itself rather than a copy, so getList and
 * getItem return the very beans the caller passed in. A tap hands back the position at tap time
 * together with the bean there.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnItemClickListener;
import com.britevan.home.R;
import com.britevan.home.bean.InformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料的信息行：标题和值，无值时显示提示
 */
public class EditInformationAdapter extends RecyclerView.Adapter<EditInformationAdapter.Vh> {

    private final Context mContext;
    private List<InformationBean> mList = new ArrayList<>();
    private OnItemClickListener<InformationBean> mOnItemClickListener;

    public EditInformationAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<InformationBean> list) {
        // Stores the reference, not a copy: later edits the caller makes to this list show only
        // after a notify call, and the list must not be null, since getItemCount calls size on it.
        mList = list;
        notifyDataSetChanged();
    }

    public List<InformationBean> getList() {
        return mList;
    }

    public InformationBean getItem(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<InformationBean> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_edit_information, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        InformationBean bean = mList.get(position);
        holder.tvName.setText(bean.name);
        // A TextView draws its hint only while its text is empty, so a null or empty value shows
        // the hint in its place.
        holder.tvValue.setText(bean.value);
        holder.tvValue.setHint(bean.hint);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and -1 is skipped, so rows shifted by a change
                // still report the bean they now show.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos >= 0) {
                    mOnItemClickListener.onItemClick(pos, mList.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;

        Vh(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
