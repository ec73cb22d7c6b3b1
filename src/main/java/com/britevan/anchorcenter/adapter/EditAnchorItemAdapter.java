/*
 * Renders rows of EditAnchorItemBean: a required marker when isRequired is 1, the name, the extra
 * subtitle, and the value, with the bean's hint standing in when the value is empty. Row taps pass
 * the current position and bean to the click listener. getList returns the same list the adapter
 * displays, so a caller can change a bean's value in place and then notify the adapter to redraw
 * it.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.bean.EditAnchorItemBean;
import com.britevan.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证资料行：名称、副标题，值为空时显示提示
 */
public class EditAnchorItemAdapter extends RecyclerView.Adapter<EditAnchorItemAdapter.Vh> {

    private final Context mContext;
    private List<EditAnchorItemBean> mList = new ArrayList<>();
    private OnItemClickListener<EditAnchorItemBean> mOnItemClickListener;

    public EditAnchorItemAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<EditAnchorItemBean> list) {
        // A null list is replaced by an empty one so binding and counting never see null.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<EditAnchorItemBean> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener<EditAnchorItemBean> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_edit_anchor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        EditAnchorItemBean bean = mList.get(position);
        // INVISIBLE rather than GONE keeps the marker's space in the layout; any value other than
        // 1 counts as not required.
        holder.tvRequired.setVisibility(bean.isRequired == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.tvName.setText(bean.name);
        holder.tvExtra.setText(bean.extra);
        holder.tvValue.setText(bean.value);
        // A TextView draws its hint only while its text is empty, so value "" shows the hint and
        // value "abc" hides it.
        holder.tvValue.setHint(bean.hint);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Position is taken at click time; NO_POSITION means the row is being removed or
                // relaid, so the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) mOnItemClickListener.onItemClick(pos, mList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView tvRequired, tvName, tvExtra, tvValue;

        Vh(View v) {
            super(v);
            tvRequired = v.findViewById(R.id.tvRequired);
            tvName = v.findViewById(R.id.tvName);
            tvExtra = v.findViewById(R.id.tvExtra);
            tvValue = v.findViewById(R.id.tvValue);
        }
    }
}
