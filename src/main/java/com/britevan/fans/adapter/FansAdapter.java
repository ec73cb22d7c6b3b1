/*
 * Binds the rows of the fan list. Each row shows a fan's avatar, name and signature, plus a follow
 * button whose text, colour and background depend on the fan's status. The adapter only renders
 * the rows. A tap on the button goes to the registered listener with the row's current position
 * and its item, and that listener decides what happens.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.fans.R;
import com.britevan.util.glide.ImageLoader;

/**
 * 粉丝列表: each fan with a follow button that shows whether the user follows the fan back
 * (status 1); a tap on the button goes to the item click listener.
 */
public class FansAdapter extends BaseAdapter<ApiUserAtten> {

    /**
     * This listener is optional; while it is null, button taps do nothing. The click handler reads
     * this field at tap time, so it can be set before or after rows are bound.
     */
    private OnItemClickListener<ApiUserAtten> mOnItemClickListener;

    public FansAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<ApiUserAtten> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        ApiUserAtten bean = mList.get(position);
        ImageLoader.display(bean.avatar, vh.ivAvatar);
        vh.tvName.setText(bean.username);
        vh.tvInfo.setText(bean.signature);
        // Status 1 shows the grey 已关注 (following) state. Any other value, including 0, shows the
        // white 回关 (follow back) button on the main background.
        if (bean.status == 1) {
            vh.tvFollow.setText("已关注");
            vh.tvFollow.setTextColor(Color.parseColor("#999999"));
            vh.tvFollow.setBackgroundResource(R.drawable.bg_button_light);
        } else {
            vh.tvFollow.setText("回关");
            vh.tvFollow.setTextColor(Color.WHITE);
            vh.tvFollow.setBackgroundResource(R.drawable.bg_button_main);
        }
        // A new handler is set on every bind, so a recycled row never keeps the handler of the
        // item it showed before.
        vh.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, so it reflects inserts or removals made
                    // after binding. It can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed. The bean is still the item captured when the row was bound.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), bean);
                }
            }
        });
    }

    /**
     * Holds the row's four views, looked up once when the row is inflated, so rebinding does not
     * search the view tree again.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvInfo;
        final TextView tvFollow;

        Vh(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvFollow = itemView.findViewById(R.id.tvFollow);
        }
    }
}
