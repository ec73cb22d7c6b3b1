/*
 * Binds each ApiUserVideo in mList to an item_trend row through ItemTrendBinding. Every bind first
 * resets the views that differ between items, so a recycled row never keeps another trend's media,
 * frame or address. At most one media block is then shown, chosen by type and images. Row taps go
 * to the OnTrendClickListener set by the caller, and picture taps are forwarded to the row. Avatar
 * taps navigate by route to the author's home page with the author's uid.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.Arrays;

/**
 * Rows of a trend list: the author, the text, and the trend's video cover, pictures or voice. A tap
 * on a row reports its position; a tap on the avatar opens the author's home page.
 */
public class TrendAdapter extends BaseAdapter<ApiUserVideo> {

    /**
     * May stay null; row taps are then ignored.
     */
    private OnTrendClickListener onTrendClickListener;

    public TrendAdapter(Context context) {
        super(context);
    }

    public void setOnTrendClickListener(OnTrendClickListener onTrendClickListener) {
        this.onTrendClickListener = onTrendClickListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    public java.util.List<ApiUserVideo> getList() {
        return mList;
    }

    /** Removes the row of the trend with this id, if the list has it. */
    public void deleteItem(int id) {
        // Removes only the first row with a matching id. For example, ids [5, 7, 9] with
        // deleteItem(7) drop index 1 and leave [5, 9]. Without the break, the loop would skip the
        // element that shifted into the removed index. notifyDataSetChanged redraws every row.
        for (int index = 0; index < mList.size(); index++) {
            if (mList.get(index).id == id) {
                mList.remove(index);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context rather than mContext.
        ItemTrendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;
        final ApiUserVideo bean = mList.get(position);
        ImageLoader.display(bean.avatar, vh.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // An empty frame URL clears the ImageView with resource 0, so a recycled row does not keep
        // the previous author's frame.
        if (!TextUtils.isEmpty(bean.nobleAvatarFrame)) {
            ImageLoader.display(bean.nobleAvatarFrame, vh.binding.ivNobleAvatarFrame);
        } else {
            vh.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        vh.binding.nameTv.setText(bean.userName);
        ImageLoader.display(bean.gradeImg, vh.binding.ivGrade);
        vh.binding.tvAddTime.setText(bean.addtimeStr);
        // Only sex 2 gets the girl icon; every other value, including 0, gets the boy icon.
        vh.binding.ivSex.setImageResource(bean.sex == 2 ? R.mipmap.icon_girl_small : R.mipmap.icon_boy_small);
        vh.binding.tvAge.setText(bean.age + "岁");
        // The ident label and topic are hidden for every item.
        vh.binding.identLabel.setVisibility(View.GONE);
        vh.binding.tvTopic.setVisibility(View.GONE);
        vh.binding.tvContent.setText(bean.title);
        vh.binding.tvContent.setVisibility(TextUtils.isEmpty(bean.title) ? View.GONE : View.VISIBLE);

        // All three media blocks are hidden first. Type 1 then shows the video, type 3 the voice
        // block, and any other type with a non-empty images string shows the picture grid. Any
        // other case shows none.
        vh.binding.layoutVideo.setVisibility(View.GONE);
        vh.binding.rvPictures.setVisibility(View.GONE);
        vh.binding.layoutVoicePlay.setVisibility(View.GONE);
        if (bean.type == 1) {
            vh.binding.layoutVideo.setVisibility(View.VISIBLE);
            // poster may list several comma-separated URLs and only the first is shown. For
            // example, "a.jpg,b.jpg" displays "a.jpg". An empty poster passes null to the loader.
            ImageLoader.display(TextUtils.isEmpty(bean.poster) ? null : bean.poster.split(",")[0], vh.binding.coverIv);
        } else if (bean.type == 3) {
            vh.binding.layoutVoicePlay.setVisibility(View.VISIBLE);
            // The voice block always shows the fixed label "语音"; no duration is computed here.
            vh.binding.tvVoiceTime.setText("语音");
        } else if (!TextUtils.isEmpty(bean.images)) {
            vh.binding.rvPictures.setVisibility(View.VISIBLE);
            // A fresh three-column grid and adapter are set on every bind. For example,
            // "p1,p2,p3,p4" gives a row of three and a row of one.
            vh.binding.rvPictures.setLayoutManager(new GridLayoutManager(mContext, 3));
            TrendPictureAdapter pictureAdapter = new TrendPictureAdapter(mContext, Arrays.asList(bean.images.split(",")));
            pictureAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A picture tap runs the row's own click, so it reports the same position as
                    // tapping the row.
                    vh.itemView.performClick();
                }
            });
            vh.binding.rvPictures.setAdapter(pictureAdapter);
        }
        // The address is hidden when the author set hidePublishingAddress to 1 or when the address
        // is empty.
        if (bean.hidePublishingAddress == 1 || TextUtils.isEmpty(bean.address)) {
            vh.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            vh.binding.layoutAddress.setVisibility(View.VISIBLE);
            vh.binding.tvAddress.setText(bean.address);
        }
        vh.binding.tvLike.setText("赞");
        vh.binding.tvComment.setText("评论 " + bean.comments);

        vh.binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap in quick succession is dropped, so only one home page opens.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", bean.uid)
                        .navigation();
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because
                // deleteItem can shift rows after binding. During a removal it can be
                // RecyclerView.NO_POSITION (-1).
                if (onTrendClickListener != null) onTrendClickListener.onClick(vh.getAdapterPosition());
            }
        });
    }

    /**
     * Inner, non-static holder that keeps the row's ItemTrendBinding for reuse on every bind.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemTrendBinding binding;

        public Vh(ItemTrendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnTrendClickListener {
        void onClick(int position);
    }
}
