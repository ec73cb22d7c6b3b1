/*
 * Shows a fixed set of three fan-club privilege cards in a RecyclerView. Each view holder wraps an
 * inflated data-binding layout. onBindViewHolder picks the background, title, subtitle and icon
 * from the item position alone, so the adapter holds no data list.
 */
package com.britevan.commonview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.commonview.R;
import com.britevan.commonview.databinding.FansPrivilegeItmeBinding;

public class FansPrivilegeAdapter extends RecyclerView.Adapter<FansPrivilegeAdapter.FansPrivilegeViewHolder> {


    @NonNull
    @Override
    public FansPrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        FansPrivilegeItmeBinding itmeBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.fans_privilege_itme,parent,false);
        return new FansPrivilegeViewHolder(itmeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FansPrivilegeViewHolder holder, int position) {
        // Position alone selects the card: 0 is the entrance badge, 1 the exclusive chat and 2 the
        // exclusive group. Any other position leaves the view as inflated, but getItemCount keeps
        // positions within 0 to 2.
        switch (position) {
            case 0:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_pink);
                holder.binding.tvTitle.setText("粉丝团专属进场标识");
                holder.binding.ivContent.setText("入团即可开启");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_sign);
                break;
            case 1:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_blue);
                holder.binding.tvTitle.setText("粉丝团专属弹幕");
                holder.binding.ivContent.setText("心理咨询师一眼看到 即时互动");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_chat);
                break;
            case 2:
                holder.binding.llBg.setBackgroundResource(R.drawable.bg_round_gradual_yellow);
                holder.binding.tvTitle.setText("粉丝团专属群");
                holder.binding.ivContent.setText("直播结束继续畅聊");
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_fans_message);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in onBindViewHolder; raising it without adding a case
        // shows the layout's default contents.
        return 3;
    }

    /**
     * Because this is a non-static inner class, each holder keeps a reference to the adapter
     * instance.
     */
    public class FansPrivilegeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that onBindViewHolder can reach the layout's child views directly.
         */
        FansPrivilegeItmeBinding binding;

        public FansPrivilegeViewHolder(@NonNull FansPrivilegeItmeBinding itmeBinding) {
            super(itmeBinding.getRoot());
            this.binding = itmeBinding;
        }
    }
}
