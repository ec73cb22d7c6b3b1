/*
 * Keeps the messages of one open chat in a list that grows at the end and draws each as a bubble
 * from item_chat_msg. addMsg appends and reports just the new position, so RecyclerView animates
 * one insert. Binding places your own messages on the right with the msg_bg_bubble_me background,
 * and others on the left with msg_bg_bubble_other. The sender name shows only for other people's
 * group messages.
 */
package com.britevan.message.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.britevan.message.chatMsg.ConversationType;
import com.britevan.message.jguangIm.ImMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息：自己发的靠右，对方发的靠左
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.Vh> {

    private final List<ImMessageBean> mList = new ArrayList<>();

    public void addMsg(ImMessageBean bean) {
        mList.add(bean);
        // Reports the index of the appended item; for example, the third message reports position
        // 2.
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Returns the live list, not a copy, so changes made through it are not reported to the
     * RecyclerView.
     */
    public List<ImMessageBean> getList() {
        return mList;
    }

    static class Vh extends RecyclerView.ViewHolder {
        LinearLayout layoutMsg;
        TextView tvMsgName;
        TextView tvMsgContent;

        Vh(View itemView) {
            super(itemView);
            layoutMsg = itemView.findViewById(R.id.layoutMsg);
            tvMsgName = itemView.findViewById(R.id.tvMsgName);
            tvMsgContent = itemView.findViewById(R.id.tvMsgContent);
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        ImMessageBean bean = mList.get(position);
        holder.layoutMsg.setGravity(bean.isSelf ? Gravity.RIGHT : Gravity.LEFT);
        // 群聊里显示对方的名字
        boolean showName = !bean.isSelf && bean.messageChat.targetType == ConversationType.group;
        // The name is cleared as well as hidden because holders are reused across rows.
        holder.tvMsgName.setText(showName ? bean.messageChat.fromName : "");
        holder.tvMsgName.setVisibility(showName ? View.VISIBLE : View.GONE);
        holder.tvMsgContent.setBackgroundResource(bean.isSelf ? R.drawable.msg_bg_bubble_me : R.drawable.msg_bg_bubble_other);
        // A message without content shows an empty bubble.
        holder.tvMsgContent.setText(bean.messageChat.content == null ? "" : bean.messageChat.content.text);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
