/*
 * Shows user video cards with avatar, name, title, distance or city, grade badges, and sex and
 * age. `setData` replaces the whole list, while `insertList` appends more items and notifies only
 * the new range. Each bind reads config values to choose between the distance line and the city
 * line. Tapping the play button or the card opens the trend player with a one-item list, and
 * tapping the avatar frame opens that user's home page by uid.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.main.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音治愈adapter
 */
public class VoiceHealingAdapter extends RecyclerView.Adapter<VoiceHealingAdapter.VoiceHealingViewHolder> {

    /**
     * Never null; `setData` and `insertList` copy the given elements into it, so later changes to
     * a caller's list are not seen here.
     */
    private List<ApiUserVideo> mList = new ArrayList<>();
    private Context mContext;

    public VoiceHealingAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list just empties the adapter; either way, every row is refreshed.
     */
    public void setData(List<ApiUserVideo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the new range at the old end. For example, 10 rows plus 5
     * new ones give insert(10, 5); a null or empty list does nothing.
     */
    public void insertList(List<ApiUserVideo> list) {
        if (null != list && list.size() > 0) {
            int finalSize = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(finalSize, list.size());
        }
    }

    @Override
    public VoiceHealingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_healing_item, parent, false);
        return new VoiceHealingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VoiceHealingViewHolder holder, final int position) {
        ImageLoader.display(mList.get(position).avatar, holder.ChatLocal_headImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.ChatLocal_Name.setText(mList.get(position).userName);
        holder.ChatLocal_Distance.setText(mList.get(position).distance + "km");

        if (TextUtils.isEmpty(mList.get(position).title)) {
            holder.signature.setText("");
        } else {
            holder.signature.setText(mList.get(position).title);
        }

        // The city shows only when both city and address are non-empty; a city with an empty
        // address leaves the text blank.
        if (TextUtils.isEmpty(mList.get(position).city) || TextUtils.isEmpty(mList.get(position).address)) {
            holder.tvAddress.setText("");
        } else {
            holder.tvAddress.setText(mList.get(position).city);
        }

        // A config value of 0 means distance mode with the address hidden, and any other value
        // means address mode with the distance hidden. In each mode, the visible line can still be
        // turned off by its own hide flag.
        if (ConfigUtil.getIntValue(R.integer.One2OneChatLocalInfo) == 0) {
            if (ConfigUtil.getBoolValue(R.bool.appHideDistance)) {
                holder.ChatLocal_Distance.setVisibility(View.GONE);
            } else {
                holder.ChatLocal_Distance.setVisibility(View.VISIBLE);
            }
            holder.tvAddress.setVisibility(View.GONE);
        } else {
            holder.ChatLocal_Distance.setVisibility(View.GONE);
            if (ConfigUtil.getBoolValue(R.bool.appHideAddress)) {
                holder.tvAddress.setVisibility(View.GONE);
            } else {
                holder.tvAddress.setVisibility(View.VISIBLE);
            }
        }

        // Both badges are loaded; the noble badge is then hidden when its URL is empty.
        ImageLoader.display(mList.get(position).gradeImg, holder.ChatLocal_vserGrade);
        ImageLoader.display(mList.get(position).nobleGradeImg, holder.ChatLocal_vipGrade);

        if (TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            holder.ChatLocal_vipGrade.setVisibility(View.GONE);
        } else {
            holder.ChatLocal_vipGrade.setVisibility(View.VISIBLE);
        }

        // Clearing with resource 0 removes a frame left over from a recycled row, since holders
        // are reused across positions.
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            ImageLoader.display(mList.get(position).nobleAvatarFrame, holder.ivAvatarFrame);
        } else {
            holder.ivAvatarFrame.setImageResource(0);
        }

        // The coin row is always hidden here, so `tv_coin` and `ivCoin` are never filled.
        holder.ll_coin.setVisibility(View.GONE);
        // A sex value of 2 picks the girl icon and background; any other value picks the boy ones.
        holder.ChatLocal_sex.setImageResource(mList.get(position).sex == 2 ?
                R.mipmap.icon_girl_white :
                R.mipmap.icon_boy_white);
        // Appending "" turns the number into text; passing a bare int to `setText` would be read
        // as a string resource id.
        holder.tv_age.setText(mList.get(position).age + "");
        holder.layoutSex.setBackgroundResource(mList.get(position).sex == 2 ?
                R.drawable.bg_sex_girl :
                R.drawable.bg_sex_boy);
        // The click reads `mList.get(position)` when tapped, using the position captured at bind
        // time.
        holder.ChatLocal_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The player gets a list with one element, so "position" 0 points at it, while
                // "itemPosition" carries the index in this adapter.
                List<ApiUserVideo> beans = new ArrayList<>();
                beans.add(mList.get(position));
                ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                        .withInt("videoType", -1).withInt("position", 0).withInt("itemPosition", position).withString("commentLocation", "")
                        .withParcelableArrayList("beans", (ArrayList<? extends Parcelable>) beans)
                        .navigation();
            }
        });
        // The user's uid is passed as "anchor_id" to the home page.
        holder.ivAvatarFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
            }
        });
        // A tap on the whole card does the same as the play button.
        holder.ChatLocal_Re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                List<ApiUserVideo> beans = new ArrayList<>();
                beans.add(mList.get(position));
                ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                        .withInt("videoType", -1).withInt("position", 0).withInt("itemPosition", position).withString("commentLocation", "")
                        .withParcelableArrayList("beans", (ArrayList<? extends Parcelable>) beans)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * A non-static inner class whose public view fields are looked up once in the constructor and
     * reused on every bind.
     */
    public class VoiceHealingViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivAvatarFrame;
        public RoundedImageView ChatLocal_headImage;
        public TextView ChatLocal_Name, signature;
        public TextView ChatLocal_Distance, tvAddress;
        public ImageView ChatLocal_sex, ChatLocal_vserGrade, ChatLocal_vipGrade;
        public ImageView ChatLocal_Btn;
        public TextView tv_age;
        public LinearLayout layoutSex;
        public RelativeLayout ChatLocal_Re;

        public LinearLayout ll_coin;
        public TextView tv_coin;
        public ImageView ivCoin;

        public VoiceHealingViewHolder(View itemView) {
            super(itemView);

            ivAvatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            ChatLocal_headImage = itemView.findViewById(R.id.ChatLocal_headImage);
            ChatLocal_Name = itemView.findViewById(R.id.ChatLocal_Name);
            signature = itemView.findViewById(R.id.signature);
            ChatLocal_Distance = itemView.findViewById(R.id.ChatLocal_Distance);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            ChatLocal_sex = itemView.findViewById(R.id.ChatLocal_sex);
            ChatLocal_vserGrade = itemView.findViewById(R.id.ChatLocal_vserGrade);
            ChatLocal_vipGrade = itemView.findViewById(R.id.ChatLocal_vipGrade);
            ChatLocal_Btn = itemView.findViewById(R.id.ChatLocal_Btn);
            tv_age = itemView.findViewById(R.id.tv_age);
            layoutSex = itemView.findViewById(R.id.layoutSex);
            ChatLocal_Re = itemView.findViewById(R.id.ChatLocal_Re);
            ll_coin = itemView.findViewById(R.id.ll_coin);
            tv_coin = itemView.findViewById(R.id.tv_coin);
            ivCoin = itemView.findViewById(R.id.ivCoin);
        }
    }
}
