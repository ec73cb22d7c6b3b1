/*
 * Runs one chat screen, single or group, set up from the TO_UID, Name and isSingle extras.
 * onCreate stores state in the ImMessageUtil singleton that message building reads: the peer's
 * UserInfoChat for a single chat, or the member list for a group. It then wires the input, back,
 * settings and call buttons and registers an IM receiver under a key built from the chat kind and
 * id. The message list starts empty and grows only through showMsg. Incoming messages are added
 * after isThisChat, and sent ones after the send callback reports success. onDestroy removes the
 * receiver under the same key.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpClient;
import com.britevan.base.socket.BasicCallback;
import com.britevan.base.socket.IMReceiver;
import com.britevan.base.socket.IMUtil;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.message.R;
import com.britevan.message.adapter.ChatMsgAdapter;
import com.britevan.message.chatMsg.ConversationType;
import com.britevan.message.chatMsg.ImMessageUtil;
import com.britevan.message.chatMsg.MessageChat;
import com.britevan.message.chatMsg.MsgBuild;
import com.britevan.message.chatMsg.UserInfoChat;
import com.britevan.message.databinding.ActivityChatRoomBinding;
import com.britevan.message.jguangIm.ImMessageBean;
import com.britevan.util.utils.ToastUtil;

/**
 * 聊天页：TO_UID 为对方 uid（群聊时为群 id），Name 为对方名字或群名，isSingle 为单聊
 */
public class ChatRoomActivity extends BaseActivity {

    ActivityChatRoomBinding binding;
    ChatMsgAdapter adapter;
    long toUid;
    String name;
    boolean isSingle;
    private String receiverKey;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which is then used unchanged as the peer or group id.
        toUid = getIntent().getLongExtra("TO_UID", 0);
        name = getIntent().getStringExtra("Name");
        isSingle = getIntent().getBooleanExtra("isSingle", true);
        binding = ActivityChatRoomBinding.bind(findViewById(R.id.layoutChatRoot));
        binding.tvTitleName.setText(name);

        if (isSingle) {
            UserInfoChat to = new UserInfoChat();
            to.userID = toUid;
            to.userName = name == null ? "" : name;
            // Kept on the singleton rather than in this screen, so a later single chat opened here
            // replaces it.
            ImMessageUtil.getInstance().toUserInfoChat = to;
        } else {
            // Group chats offer no calls here, so the voice and video buttons are hidden.
            ImMessageUtil.getInstance().groupMemberInfos = ImMessageUtil.getInstance().getGroupMembers(toUid);
            binding.ivCallVoice.setVisibility(View.GONE);
            binding.ivCallVideo.setVisibility(View.GONE);
        }

        adapter = new ChatMsgAdapter();
        binding.rvChatMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvChatMsg.setAdapter(adapter);

        // Only the IME send action sends. Returning true consumes it, while other actions fall
        // through to default handling.
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                    return true;
                }
                return false;
            }
        });
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId and anchor_id both carry toUid. fansNum is the size of the member list
                // ImMessageUtil returns for toUid at the moment of the tap.
                ARouter.getInstance().build("/KlcMessage/ChatSettingActivity")
                        .withBoolean("isSingle", isSingle)
                        .withLong("userId", toUid)
                        .withLong("anchor_id", toUid)
                        .withString("Name", name)
                        .withInt("fansNum", ImMessageUtil.getInstance().getGroupMembers(toUid).size())
                        .navigation(ChatRoomActivity.this);
            }
        });
        binding.ivCallVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument chooses the call kind: 0 from the voice button, 1 from the
                // video button, with the same peer id.
                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, toUid, 0);
            }
        });
        binding.ivCallVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, toUid, 1);
            }
        });

        // 对方发来的消息
        receiverKey = "ChatRoomActivity" + (isSingle ? "" : "-group") + toUid;
        // The key separates chat kinds, for example ChatRoomActivity42 for user 42 and
        // ChatRoomActivity-group42 for group 42. A single chat and a group with the same id
        // therefore get separate receivers, and onDestroy removes exactly this one.
        IMUtil.addReceiver(receiverKey, new IMReceiver() {
            @Override
            public void onMsg(String subType, JSONObject content) {
                // Messages converted to null or belonging to another chat are dropped. The rest
                // are shown as incoming bubbles (isSelf false).
                MessageChat msg = ImMessageUtil.toMessageChat(content);
                if (msg != null && isThisChat(msg)) {
                    showMsg(new ImMessageBean(msg, false));
                }
            }

            @Override
            public String getMsgType() {
                return ImMessageUtil.MSG_TYPE;
            }

            @Override
            public void onOtherMsg(Object errMsg) {
            }
        });
    }

    /**
     * A single chat accepts a single-type message from toUid addressed to the current uid. A group
     * accepts a group-type message targeted at toUid from anyone but the current uid, since
     * sendText already adds your own messages. For example, in group 7 a message from uid 3 shows
     * for uid 5 but not for uid 3. Ids are compared as decimal strings.
     */
    private boolean isThisChat(MessageChat msg) {
        String me = HttpClient.getUid() + "";
        if (isSingle) {
            return msg.targetType == ConversationType.single && (toUid + "").equals(msg.fromID) && me.equals(msg.targetID);
        }
        return msg.targetType == ConversationType.group && (toUid + "").equals(msg.targetID) && !me.equals(msg.fromID);
    }

    private void sendText() {
        // The text is trimmed, so whitespace-only input sends nothing and the field is left as it
        // is.
        String text = binding.etInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (!isSingle) {
            // 成员取发送时的：打开后收到的群消息会带来或换掉成员
            ImMessageUtil.getInstance().groupMemberInfos = ImMessageUtil.getInstance().getGroupMembers(toUid);
        }
        // The group builder also gets the chat name, and both builders receive the same trailing
        // 0.
        final MessageChat msg = isSingle ? MsgBuild.getInstance().createSingleTextMessage(toUid + "", text, 0)
                : MsgBuild.getInstance().createGroupTextMessage(toUid + "", text, 0, name);
        ImMessageUtil.getInstance().sendMessage(msg, new BasicCallback() {
            @Override
            public void gotResult(int result, String des) {
                // Result 0 is success: the field is cleared and the message is added as your own.
                // On failure the text stays in the field and des is shown.
                if (result == 0) {
                    binding.etInput.setText("");
                    showMsg(new ImMessageBean(msg, true));
                } else {
                    ToastUtil.show(des);
                }
            }
        });
    }

    private void showMsg(ImMessageBean bean) {
        adapter.addMsg(bean);
        // Scrolls to the last row so the message just added is visible.
        binding.rvChatMsg.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver under the key it was added with, so no more messages reach this
        // finished screen.
        IMUtil.removeReceiver(receiverKey);
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
}
