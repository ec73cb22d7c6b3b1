/*
 * Binds a list of ApiUsersLine users into rows of a nearby or online user list, inflating each row
 * through data binding and holding its views in Vh. Each bind sets the avatar, signature, labels,
 * online dot, location fields and rank badges. Role and ConfigUtil flags decide which of these
 * show, and role 1 users also get a three-column photo grid. Each row wires click handlers for the
 * profile page, a one-to-one call, entering a live or voice room and opening a chat. One
 * ItemDecoration is shared by every row's photo grid.
 */
package com.britevan.message.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.message.R;
import com.britevan.message.databinding.ItemOnliceUserBinding;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.view.ItemDecoration;

public class OnlineUserAdapter extends BaseAdapter<ApiUsersLine> {

    /**
     * Created once in the constructor and added to every nested photo grid, so it is removed
     * before being added on each bind.
     */
    private ItemDecoration itemDecoration;

    public OnlineUserAdapter(Context context) {
        super(context);
        itemDecoration = new ItemDecoration(mContext, 0, 10, 0);
    }

    /**
     * Keeps the generated row binding, so onBindViewHolder reaches each view through it without
     * looking views up.
     */
    public class Vh extends RecyclerView.ViewHolder {

        ItemOnliceUserBinding binding;

        public Vh(ItemOnliceUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the returned row itself.
        ItemOnliceUserBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_onlice_user, parent, false);
        return new OnlineUserAdapter.Vh(mBinding);
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns a Vh.
        Vh vh = (Vh) holder;

        vh.binding.executePendingBindings();

        ImageLoader.display(mList.get(position).avatar, vh.binding.ivAvatar, R.mipmap.ic_launcher,
                R.mipmap.ic_launcher);
        //处理头像
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            ImageLoader.display(mList.get(position).nobleAvatarFrame, vh.binding.ivNobleAvatarFrame);
        } else {
            // Resource 0 clears a frame that a recycled row may still show from an earlier user.
            vh.binding.ivNobleAvatarFrame.setImageResource(0);
        }


        //个性签名
        if (!TextUtils.isEmpty(mList.get(position).signature)) {
            // The signature shows only for a non-zero role, with newlines removed, so "hi\nthere"
            // becomes "hithere"; role 0 or an empty signature gives blank text.
            if(mList.get(position).role != 0){
                String sign = mList.get(position).signature;
                sign = sign.replaceAll("\n", "");
                vh.binding.signature.setText(sign);
            }else {
                vh.binding.signature.setText("");
            }
        } else {
            vh.binding.signature.setText("");
        }

        //招牌
        vh.binding.identLabel.setVisibility(View.GONE);
        if(mList.get(position).role == 1){
            if(!TextUtils.isEmpty(mList.get(position).identLabel)){
                vh.binding.identLabel.setVisibility(View.VISIBLE);
                vh.binding.identLabel.setText(mList.get(position).identLabel);
            }

            //显示语音通话
            vh.binding.tvVoice.setVisibility(View.VISIBLE);
            vh.binding.ivCoin2.setVisibility(View.VISIBLE);
            vh.binding.tvVoiceUnit.setVisibility(View.VISIBLE);

            vh.binding.tvVoice.setText(StringUtil.toInteger(mList.get(position).voiceCoin));
        } else {
            vh.binding.tvVoice.setVisibility(View.GONE);
            vh.binding.ivCoin2.setVisibility(View.GONE);
            vh.binding.tvVoiceUnit.setVisibility(View.GONE);
        }

        //在线状态
        if (mList.get(position).onlineStatus == 1 && mList.get(position).userSetOnlineStatus == 0) {
            vh.binding.viewStatus.setVisibility(View.VISIBLE);
            vh.binding.viewStatus.setBackgroundResource(R.drawable.bg_status_green);
        } else {
            vh.binding.viewStatus.setVisibility(View.GONE);
        }

        //名字
        vh.binding.tvName.setText(mList.get(position).userName);

        //距离
        vh.binding.tvDistance.setText("距离你" + mList.get(position).distance + "km");

        //地址
        vh.binding.tvCity.setText(mList.get(position).city);

        // The leading dot separates the address from the city shown before it; an empty address
        // leaves blank text.
        if(!TextUtils.isEmpty(mList.get(position).address)){
            vh.binding.tvAddress.setText("·"+mList.get(position).address);
        }else {
            vh.binding.tvAddress.setText("");
        }

        // With OnlineUserAddressType 0, every user follows the role 1 rule: distance shows only
        // when isLocation is 0 and appHideDistance is false, and city and address stay hidden.
        // With any other type, users who are not role 1 never show distance and show city and
        // address unless appHideAddress is set. For example, type 1, role 0 and appHideAddress
        // false show city and address but hide distance.
        if (ConfigUtil.getIntValue(R.integer.OnlineUserAddressType) == 0) {
            if (mList.get(position).isLocation == 0) {
                if (ConfigUtil.getBoolValue(R.bool.appHideDistance)) {
                    vh.binding.tvDistance.setVisibility(View.GONE);
                } else {
                    vh.binding.tvDistance.setVisibility(View.VISIBLE);
                }
            } else {
                vh.binding.tvDistance.setVisibility(View.GONE);
            }
            vh.binding.tvCity.setVisibility(View.GONE);
            vh.binding.tvAddress.setVisibility(View.GONE);
        } else {
            if (mList.get(position).role == 1) {
                if (mList.get(position).isLocation == 0) {
                    if (ConfigUtil.getBoolValue(R.bool.appHideDistance)) {
                        vh.binding.tvDistance.setVisibility(View.GONE);
                    } else {
                        vh.binding.tvDistance.setVisibility(View.VISIBLE);
                    }
                } else {
                    vh.binding.tvDistance.setVisibility(View.GONE);
                }
                vh.binding.tvCity.setVisibility(View.GONE);
                vh.binding.tvAddress.setVisibility(View.GONE);
            } else {
                vh.binding.tvDistance.setVisibility(View.GONE);
                if (ConfigUtil.getBoolValue(R.bool.appHideAddress)) {
                    vh.binding.tvCity.setVisibility(View.GONE);
                    vh.binding.tvAddress.setVisibility(View.GONE);
                } else {
                    vh.binding.tvCity.setVisibility(View.VISIBLE);
                    vh.binding.tvAddress.setVisibility(View.VISIBLE);
                }
            }
        }

        SexUtil.getInstance().setSex(mContext, vh.binding.layoutSex, mList.get(position).sex, mList.get(position).age);

        // Role 1 users get anchorGradeImg as their rank badge, and every other role gets
        // userGradeImg.
        ImageLoader.display(mList.get(position).role != 1 ? mList.get(position).userGradeImg : mList.get(position).anchorGradeImg, vh.binding.ivRank);
        ImageLoader.display(mList.get(position).nobleGradeImg, vh.binding.ivNobleGrade);

        if (TextUtils.isEmpty(mList.get(position).portrait)){
            vh.binding.recyclerView.setVisibility(View.GONE);
        }else {
            // portrait is a comma-separated list of image URLs, so "a,b,c" gives three entries for
            // the grid.
            String[] urls = mList.get(position).portrait.split(",");
            // Only role 1 users get the photo grid; for any other role it stays hidden even when
            // portrait is set.
            if (mList.get(position).role == 1 && !TextUtils.isEmpty(mList.get(position).portrait) && urls.length != 0){
                vh.binding.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter and three-column GridLayoutManager are set on every bind, so the
                // grid never keeps URLs from an earlier user.
                Pic3ShowAdapter pic3ShowAdapter=new Pic3ShowAdapter();
                vh.binding.recyclerView.setHasFixedSize(true);
                vh.binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                vh.binding.recyclerView.setAdapter(pic3ShowAdapter);
                // Removing before adding keeps repeated binds of one recycled row from stacking
                // the shared decoration.
                vh.binding.recyclerView.removeItemDecoration(itemDecoration);
                vh.binding.recyclerView.addItemDecoration(itemDecoration);
                pic3ShowAdapter.setUrls(urls);
            }else {
                vh.binding.recyclerView.setVisibility(View.GONE);
            }
        }

        // With hideOneVideo the media icon becomes a phone icon, and its click below starts a call
        // straight away instead of opening the dialog.
        if (ConfigUtil.getBoolValue(R.bool.hideOneVideo)) {
            vh.binding.ivMedia.setImageResource(R.mipmap.icon_nearby_phone);
        }


        // The room icon shows only for liveType 1 or 2, an online user and a positive roomId, and
        // only when the app contains live or voice; the media icon is then hidden. Otherwise the
        // room icon is hidden and the media icon shows only when containOne2One is set.
        if ((mList.get(position).liveType == 1 || mList.get(position).liveType == 2) && mList.get(position).onlineStatus == 1 && mList.get(position).roomId > 0) {
            if (ConfigUtil.getBoolValue(R.bool.containLive) || ConfigUtil.getBoolValue(R.bool.containVoice)) {
                vh.binding.ivVoiceOrLive.setVisibility(View.VISIBLE);
                vh.binding.ivMedia.setVisibility(View.GONE);
            } else {
                vh.binding.ivVoiceOrLive.setVisibility(View.GONE);
                if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                    vh.binding.ivMedia.setVisibility(View.VISIBLE);
                } else {
                    vh.binding.ivMedia.setVisibility(View.GONE);
                }
            }
        } else {
            vh.binding.ivVoiceOrLive.setVisibility(View.GONE);
            if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {
                vh.binding.ivMedia.setVisibility(View.VISIBLE);
            } else {
                vh.binding.ivMedia.setVisibility(View.GONE);
            }
        }

        vh.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CheckDoubleClick reports as a fast double click are dropped, so one
                // tap opens one page.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Opens the profile page with the user's uid passed as anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
            }
        });

        vh.binding.ivMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (ConfigUtil.getBoolValue(R.bool.hideOneVideo)) {
                    // Passes 0, the same value the dialog's onVoice callback uses.
                    OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).uid, 0);
                } else {
                    MediaDialog mediaDialog = new MediaDialog();
                    Bundle args = new Bundle();
                    // The whole user record goes to the dialog under the key "info".
                    args.putParcelable("info", mList.get(position));
                    mediaDialog.setArguments(args);
                    mediaDialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                        @Override
                        public void onVideo() {
                            // Passes 1 here and 0 in onVoice, and the call type follows from which
                            // callback the dialog fires.
                            OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).uid, 1);
                        }

                        @Override
                        public void onVoice() {
                            OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).uid, 0);
                        }
                    });
                    // mContext must be a FragmentActivity, since the dialog is shown through its
                    // support fragment manager.
                    mediaDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "MediaDialog");
                }
            }
        });

        vh.binding.ivVoiceOrLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only liveType and roomId are copied into the DTO handed to LookRoomUtils to
                // enter the room.
                AppHomeHallDTO appHomeHallDto = new AppHomeHallDTO();
                appHomeHallDto.liveType = mList.get(position).liveType;
                appHomeHallDto.roomId = mList.get(position).roomId;
                LookRoomUtils.getInstance().getData(appHomeHallDto, mContext);
            }
        });

        vh.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Opens a chat with this user, passing both uid and display name.
                ChatUtils.goChatActivity(mList.get(position).uid, mList.get(position).userName, true);
            }
        });

    }

}
