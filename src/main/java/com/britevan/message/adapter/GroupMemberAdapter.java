/*
 * Shows one row per group member with avatar, display name and role label. setList copies the
 * members into the adapter's own list and redraws. onBindViewHolder picks the name from the
 * nickname, then the user name, then the uid. It takes the avatar from the user extras and sets
 * the role text from the member type.
 */
package com.britevan.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.britevan.message.chatMsg.GroupMemberInfoChat;
import com.britevan.util.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表：头像、昵称、群主/管理员
 */
public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.Vh> {

    private final List<GroupMemberInfoChat> mList = new ArrayList<>();

    /**
     * Copies the elements, so later changes to the caller's list appear only after another
     * setList; null clears the list.
     */
    public void setList(List<GroupMemberInfoChat> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvRole;

        Vh(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvRole = itemView.findViewById(R.id.tvRole);
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        GroupMemberInfoChat member = mList.get(position);
        String name = member.getNickName();
        String avatar = "";
        // Without userInfo the avatar stays "", so ImageLoader gets an empty url and ic_launcher
        // is the placeholder and error image.
        if (member.userInfo != null) {
            if (name == null || name.isEmpty()) name = member.userInfo.userName;
            avatar = member.userInfo.extras.get("avatarUrlStr");
        }
        ImageLoader.display(avatar, holder.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // If nickname and user name are both null or empty, the uid is shown, so a row is never
        // blank.
        holder.tvName.setText(name == null || name.isEmpty() ? member.uid + "" : name);
        if (member.type == GroupMemberInfoChat.Type.group_owner) {
            holder.tvRole.setText("群主");
        } else if (member.type == GroupMemberInfoChat.Type.group_keeper) {
            holder.tvRole.setText("管理员");
        } else {
            // Holders are recycled, so ordinary members must clear the text; otherwise a reused
            // row would keep an owner or keeper label.
            holder.tvRole.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
