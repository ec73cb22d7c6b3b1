/*
 * Displays the anchor center menu from SimpleImageUrlTextBean items, using each bean's src both as
 * the icon resource and as the key that picks the right-hand status text. Until setStatusAdapter
 * is called, every status text is empty. After it, the live-state row shows a label from a string
 * array, and the video, voice and chat rows show a per-minute price or "未设置"; rows with any other
 * icon get empty text. Clicks report the current position and bean.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心菜单：图标、名称；在线状态与三项收费行在右侧显示当前设置
 */
public class MeAnchorCenterAdapter extends RecyclerView.Adapter<MeAnchorCenterAdapter.Vh> {

    private final Context mContext;
    private List<SimpleImageUrlTextBean> mList = new ArrayList<>();
    private OnItemClickListener<SimpleImageUrlTextBean> mOnItemClickListener;
    /**
     * Stays false until setStatusAdapter first runs; without it the price rows would show "未设置"
     * from the default zero values before real data arrives.
     */
    private boolean mHasStatus;
    private int mLiveState;
    private double mVoiceCoin, mVideoCoin, mChatCoin;

    public MeAnchorCenterAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SimpleImageUrlTextBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<SimpleImageUrlTextBean> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stores all four values and rebinds every row; they stay until the next call.
     */
    public void setStatusAdapter(int liveState, double voiceCoin, double videoCoin, double chatCoin) {
        mHasStatus = true;
        mLiveState = liveState;
        mVoiceCoin = voiceCoin;
        mVideoCoin = videoCoin;
        mChatCoin = chatCoin;
        notifyDataSetChanged();
    }

    /**
     * Chooses the text by icon resource id, e.g. a row whose src is icon_anchor_center_voice gets
     * price(mVoiceCoin).
     */
    private String status(int src) {
        if (!mHasStatus) return "";
        if (src == R.mipmap.icon_anchor_center_status) {
            String[] states = mContext.getResources().getStringArray(R.array.anchor_live_states);
            // Bounds check: with a three-entry array, state 1 gives states[1], while -1 or 3 gives
            // "" instead of throwing.
            return mLiveState >= 0 && mLiveState < states.length ? states[mLiveState] : "";
        } else if (src == R.mipmap.icon_anchor_center_video) {
            return price(mVideoCoin);
        } else if (src == R.mipmap.icon_anchor_center_voice) {
            return price(mVoiceCoin);
        } else if (src == R.mipmap.icon_liao_ta) {
            return price(mChatCoin);
        }
        return "";
    }

    private String price(double coin) {
        // A coin above zero becomes StringUtil.toInteger(coin) followed by the unit from SpUtil
        // and "/分钟"; zero or a negative value shows "未设置".
        return coin > 0 ? StringUtil.toInteger(coin) + SpUtil.getInstance().getCoinUnit() + "/分钟" : "未设置";
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_me_anchor_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        SimpleImageUrlTextBean bean = mList.get(position);
        // src is cast to int because resource ids are ints; the same cast value keys the status
        // lookup below.
        holder.ivIcon.setImageResource((int) bean.src);
        holder.tvName.setText(bean.text);
        holder.tvStatus.setText(status((int) bean.src));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(pos, mList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName, tvStatus;

        Vh(View v) {
            super(v);
            ivIcon = v.findViewById(R.id.ivIcon);
            tvName = v.findViewById(R.id.tvName);
            tvStatus = v.findViewById(R.id.tvStatus);
        }
    }
}
