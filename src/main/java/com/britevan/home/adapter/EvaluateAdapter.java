/*
 * Fills each item_evaluate row from one AnchorCommentVO: the avatar is loaded through ImageLoader
 * with ic_launcher as both placeholder and error image, the user name is set, and the row's flow
 * layout gets one inflated item_evaluate_info label per CommentLableVO. Each label's text colour
 * comes straight from its fontColor, while its rounded background uses that colour with a 33 alpha
 * byte in front. When parsing throws, fixed fallback colours are used. A null or empty commentList
 * hides the flow layout.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.mode.CommentLableVO;
import com.britevan.buscommon.model.AnchorCommentVO;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemEvaluateBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DrawableUtil;

public class EvaluateAdapter extends BaseAdapter<AnchorCommentVO> {

    public EvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEvaluateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evaluate, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        ImageLoader.display(mList.get(position).avatar, vh.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.binding.tvUserName.setText(mList.get(position).username);
        if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
            vh.binding.flowLayoutEvaluateList.setVisibility(View.VISIBLE);
            // Recycled holders still hold the labels of an earlier row, so they are cleared before
            // adding; without this the labels would pile up on every rebind.
            vh.binding.flowLayoutEvaluateList.removeAllViews();
            for (CommentLableVO vo : mList.get(position).commentList) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_info, null, false);
                TextView tvName = view.findViewById(R.id.tvName);
                DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                String bgColor;
                String fontColor;
                try {
                    fontColor = vo.fontColor;//这里是代表字体颜色,加上透明度后作为背景色
                    if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                        // Keeps everything after the first #, so #FF6A00 becomes #33FF6A00, an
                        // ARGB colour with alpha 0x33. A value with no # goes to parseColor
                        // unchanged, and an eight-digit value grows to ten digits, which
                        // parseColor rejects, so the catch below applies.
                        bgColor = fontColor.substring(fontColor.indexOf("#") + 1);
                        //在字体颜色前加上33透明度
                        fontColor = "#" + "33" + bgColor;
                    }
                    builder.setColor(Color.parseColor(fontColor));
                } catch (Exception e) {
                    fontColor = "#FFF1F8";
                    builder.setColor(Color.parseColor(fontColor));
                }

                builder.setCornerRadius(40);

                tvName.setBackground(builder.create());
                try {
                    // Reads vo.fontColor again rather than the local, so the text stays opaque
                    // while the background uses the translucent version.
                    tvName.setTextColor(Color.parseColor(vo.fontColor));
                } catch (Exception e) {
                    fontColor = "#829DFF";
                    tvName.setTextColor(Color.parseColor(fontColor));
                }
                tvName.setText(vo.name);
                vh.binding.flowLayoutEvaluateList.addView(view);
            }
        } else {
            vh.binding.flowLayoutEvaluateList.setVisibility(View.GONE);
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemEvaluateBinding binding;

        public Vh(ItemEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
