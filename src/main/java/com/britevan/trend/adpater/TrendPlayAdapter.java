/*
 * Builds the full-screen trend pages from a list the adapter owns. setData replaces that list with
 * a copy, loadData appends a later page and announces only the new range, and clearData empties
 * it. Each bind fills one page's author, counts, location and like/comment/share visibility from
 * its ApiUserVideo, and wires the page's taps. A tap on the avatar opens the author's home page
 * through ARouter, and a tap on follow calls the follow API and marks the author's trends
 * followed. Comment and share taps go to the OnItemTrendPlayListener. getList and getItem expose
 * the live list, so a caller sees the isAtt changes made here.
 */
package com.britevan.trend.adpater;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPlayBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pages of the trend player, one per trend. The adapter fills the author, title and
 * counts; the player (TrendPlayFragment) fills the media of the selected page.
 */
public class TrendPlayAdapter extends RecyclerView.Adapter<TrendPlayAdapter.ViewHolder> {

    private final FragmentActivity mContext;
    /**
     * Owned by the adapter: setData copies the caller's list into a fresh ArrayList, while getList
     * hands out this list itself rather than a copy.
     */
    private List<ApiUserVideo> mList = new ArrayList<>();
    /**
     * May be null; the comment and share taps check for that and then do nothing.
     */
    private OnItemTrendPlayListener onItemTrendPlayListener;
    /** The row of the caller's list that opened the player, and the caller's name. */
    private int itemPosition;
    private String location;

    public TrendPlayAdapter(FragmentActivity context) {
        mContext = context;
    }

    public void setItemPosition(int itemPosition, String location) {
        this.itemPosition = itemPosition;
        this.location = location;
    }

    public void setOnItemTrendPlayListener(OnItemTrendPlayListener onItemTrendPlayListener) {
        this.onItemTrendPlayListener = onItemTrendPlayListener;
    }

    public List<ApiUserVideo> getList() {
        return mList;
    }

    /** Replaces the pages with a copy of the list. */
    public void setData(List<ApiUserVideo> list) {
        // A fresh list instead of clear(), so a reference handed out earlier by getList keeps the
        // old pages rather than being emptied.
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends a further page of trends. */
    public void loadData(List<ApiUserVideo> list) {
        // A null or empty page changes nothing and sends no notification.
        if (list == null || list.isEmpty()) return;
        // Example: with 10 pages shown and 10 more arriving, start is 10 and rows 10 to 19 are
        // announced, so the pages already on screen keep their state.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        // Unlike setData, this empties the live list in place, so a reference obtained from
        // getList becomes empty too.
        mList.clear();
        notifyDataSetChanged();
    }

    public ApiUserVideo getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        ItemTrendPlayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_trend_play, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ApiUserVideo bean = mList.get(position);
        holder.binding.setViewModel(bean);
        // Applies the title and time at once instead of on the next frame, so a recycled page
        // never briefly shows the previous trend's text.
        holder.binding.executePendingBindings();
        // The launcher icon serves both as placeholder and as error image.
        ImageLoader.display(bean.avatar, holder.binding.ivUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(bean.nobleAvatarFrame)) {
            ImageLoader.display(bean.nobleAvatarFrame, holder.binding.ivNobleAvatarFrame);
        } else {
            // Resource 0 clears the frame, which a recycled page may still show from another
            // author.
            holder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        holder.binding.tvUserName.setText(bean.userName);
        // Appending "" turns the int into text; setText(int) would treat the number as a string
        // resource id.
        holder.binding.tvCommentNum.setText(bean.comments + "");
        // Voice answers (type 5) have no like, comment or share; every other page shows them, as a
        // recycled page may come from a voice answer.
        int operation = bean.type == 5 ? View.GONE : View.VISIBLE;
        holder.binding.layoutLike.setVisibility(operation);
        holder.binding.layoutComment.setVisibility(operation);
        holder.binding.layoutShare.setVisibility(operation);
        // The location row shows only when the author has not hidden it (hidePublishingAddress 1)
        // and an address exists; both branches set the visibility because the view may be
        // recycled.
        if (bean.hidePublishingAddress == 1 || TextUtils.isEmpty(bean.address)) {
            holder.binding.layoutLocation.setVisibility(View.GONE);
        } else {
            holder.binding.layoutLocation.setVisibility(View.VISIBLE);
            holder.binding.tvAddress.setText(bean.address);
        }
        holder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CheckDoubleClick reports as a fast repeat is ignored; every handler
                // below does the same.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // The author's uid goes to the home page route as anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", bean.uid)
                        .navigation();
            }
        });
        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                HttpApiAppUser.setAtten(1, bean.uid, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Code 1 is success, as every callback in these files treats it.
                        if (code == 1) {
                            // every page of this author is now followed
                            for (ApiUserVideo v : mList) {
                                if (v.uid == bean.uid) v.isAtt = 1;
                            }
                            // INVISIBLE rather than GONE keeps the button's space, so the name row
                            // does not shift.
                            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
                        } else {
                            // On failure the server's message is shown, and nothing is marked
                            // followed.
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });
        holder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                if (onItemTrendPlayListener != null) onItemTrendPlayListener.onComment(bean);
            }
        });
        holder.binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // The position is read at tap time, not bind time, because pages inserted or
                // removed since the bind move it; NO_POSITION means the page is not in the adapter
                // and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (onItemTrendPlayListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemTrendPlayListener.onShare(bean, pos);
                }
            }
        });
    }

    /**
     * Keeps the whole binding so onBindViewHolder can reach every view of the page by field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTrendPlayBinding binding;

        public ViewHolder(ItemTrendPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onComment gets the trend; onShare also gets its current adapter position.
     */
    public interface OnItemTrendPlayListener {
        void onComment(ApiUserVideo apiUserVideo);

        void onShare(ApiUserVideo apiUserVideo, int position);
    }
}
