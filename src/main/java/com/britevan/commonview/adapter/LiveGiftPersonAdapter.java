/*
 * Lists the people who can receive a gift, with a selected flag stored on each SendGiftPeopleBean
 * in the inherited mList. setList marks the first person selected, selectAll marks everyone, and
 * tapping an item toggles its flag. After each change the whole list is redrawn, and
 * onBindViewHolder restyles the avatar border and name chip from the flag.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.R;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.databinding.ItemGiftPersonLayoutBinding;
import com.britevan.util.glide.ImageLoader;

import java.util.List;

public class LiveGiftPersonAdapter extends BaseAdapter<SendGiftPeopleBean> {

    public LiveGiftPersonAdapter(Context context) {
        super(context);
    }


    @Override
    public void setList(List<SendGiftPeopleBean> list) {
        super.setList(list);
        // An empty list skips the default selection. For a list [A, B], A becomes selected and B
        // keeps whatever flag it arrived with.
        if (mList.size() > 0) {
            mList.get(0).selected = 1;
            notifyDataSetChanged();
        }
    }

    public void selectAll(){
        // This loop only sets flags to 1; nothing in this method clears them.
        for(SendGiftPeopleBean bean:mList){
            bean.selected=1;
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftPersonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_gift_person_layout, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        Vh vh = (Vh) holder;
        // Flushes pending binding work before the views are set directly.
        vh.binding.executePendingBindings();
        ImageLoader.display(mList.get(position).headImage, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvName.setText(mList.get(position).name);

        // Any flag value other than 1 is styled as unselected.
        if (mList.get(position).selected == 1) {
            vh.binding.ivAvatar.setBorderColor(Color.parseColor("#829DFF"));
            vh.binding.tvName.setBackgroundResource(R.drawable.bg_gift_person_select);
            vh.binding.tvName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            vh.binding.ivAvatar.setBorderColor(Color.parseColor("#ffffff"));
            vh.binding.tvName.setBackgroundResource(R.drawable.bg_gift_person_select_un);
            vh.binding.tvName.setTextColor(Color.parseColor("#333333"));
        }
        // The listener captures the position passed to this bind; notifyDataSetChanged after each
        // toggle rebinds every row, which refreshes it.
        vh.binding.layoutPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With only one person, a tap does nothing, so a lone recipient stays selected as
                // setList left it. With two or more, each tap flips the flag between 1 and 0, so
                // all of them can end up unselected.
                if (mList.size() > 1) {
                    if (mList.get(position).selected == 1) {
                        mList.get(position).selected = 0;
                    } else {
                        mList.get(position).selected = 1;
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The holder keeps the binding so that onBindViewHolder can cast it and reach its views.
     */
    public class Vh extends RecyclerView.ViewHolder {

        ItemGiftPersonLayoutBinding binding;

        public Vh(ItemGiftPersonLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
