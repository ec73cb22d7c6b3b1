/*
 * Sends chat messages over the IM socket as "Chat" frames and caches group members learned from
 * incoming group messages. getInstance creates the single instance, and its constructor registers
 * a receiver with IMUtil, so nothing is cached before the first getInstance call. Each incoming
 * group message goes through toMessageChat and rememberGroup into the groupMembers map, keyed by
 * group id. sendGiftMsg briefly swaps toUserInfoChat so that MsgBuild uses the gift receiver as
 * target, then restores it before sending.
 */
package com.britevan.message.chatMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.socket.BasicCallback;
import com.britevan.base.socket.IMReceiver;
import com.britevan.base.socket.IMUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat side of the IM socket: sends the messages MsgBuild builds as "Chat" frames (subType
 * single or group), holds the user chatted with and the members of the groups seen.
 */
public class ImMessageUtil {

    /**
     * 聊天消息第一层类型
     */
    public static final String MSG_TYPE = "Chat";
    /**
     * 礼物消息的 msgType
     */
    public static final int MSG_TYPE_GIFT = 2;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ImMessageUtil sInstance;

    /**
     * 私聊对象，MsgBuild 单聊消息的 targetInfo
     */
    public UserInfoChat toUserInfoChat;
    /**
     * 当前群聊的成员，MsgBuild 群聊消息的 targetInfo
     */
    public List<GroupMemberInfoChat> groupMemberInfos;

    /**
     * Group id to member list, filled by rememberGroup or setGroupMembers; a later message for the
     * same group replaces the earlier list.
     */
    private final Map<Long, List<GroupMemberInfoChat>> groupMembers = new HashMap<>();

    public static ImMessageUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImMessageUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImMessageUtil();
                }
            }
        }
        return sInstance;
    }

    private ImMessageUtil() {
        // 收到的群消息带着群成员，记下来
        IMUtil.addReceiver("ImMessageUtil", new IMReceiver() {
            @Override
            public void onMsg(String subType, JSONObject content) {
                // Only group-type messages carry members; others, and null content, are ignored.
                MessageChat msg = toMessageChat(content);
                if (msg != null && msg.targetType == ConversationType.group) {
                    rememberGroup(msg);
                }
            }

            @Override
            public String getMsgType() {
                return MSG_TYPE;
            }

            @Override
            public void onOtherMsg(Object errMsg) {
            }
        });
    }

    /**
     * 发送聊天消息
     */
    public void sendMessage(MessageChat msg, BasicCallback callback) {
        msg.createTimeInMillis = System.currentTimeMillis();
        // The frame subType is the enum name of targetType, for example "group" for
        // ConversationType.group; the send time is stamped just before.
        IMUtil.getClient().sendMsg(MSG_TYPE, msg.targetType.name(), msg, callback);
    }

    /**
     * 送礼后给收礼人发一条礼物消息
     */
    public void sendGiftMsg(long toUid, String toAvatar, long fromUid, String fromAvatar, String giftIcon, int count, String giftName) {
        // MsgBuild reads toUserInfoChat as the single-chat target, so the receiver is set only
        // while the message is built and the previous target is restored right after.
        UserInfoChat before = toUserInfoChat;
        UserInfoChat to = new UserInfoChat();
        to.userID = toUid;
        to.extras.put("avatarUrlStr", toAvatar == null ? "" : toAvatar);
        toUserInfoChat = to;
        Map<String, String> map = new HashMap<>();
        map.put("fromUid", fromUid + "");
        map.put("fromAvatar", fromAvatar == null ? "" : fromAvatar);
        map.put("giftIcon", giftIcon == null ? "" : giftIcon);
        map.put("giftCount", count + "");
        map.put("giftName", giftName == null ? "" : giftName);
        // The gift map fields are all strings; null avatars, icon and name become "" and numbers
        // are turned into their decimal text.
        MessageChat msg = MsgBuild.getInstance().createSingleCustomMessage(toUid + "", map, MSG_TYPE_GIFT);
        toUserInfoChat = before;
        sendMessage(msg, new BasicCallback() {
            @Override
            public void gotResult(int result, String des) {
            }
        });
    }

    /**
     * 把收到的 content 还原成消息
     */
    public static MessageChat toMessageChat(JSONObject content) {
        return content == null ? null : JSON.toJavaObject(content, MessageChat.class);
    }

    /**
     * 群成员：来自收发过的群消息
     */
    public List<GroupMemberInfoChat> getGroupMembers(long groupId) {
        List<GroupMemberInfoChat> list = groupMembers.get(groupId);
        // A miss returns a new empty list that is not stored, so adding to it does not change the
        // cache; a hit returns the stored list itself.
        return list == null ? new ArrayList<GroupMemberInfoChat>() : list;
    }

    public void setGroupMembers(long groupId, List<GroupMemberInfoChat> members) {
        groupMembers.put(groupId, members);
    }

    void rememberGroup(MessageChat msg) {
        // A message parsed from JSON holds targetInfo as a JSONObject; any other type, for example
        // a GroupInfoChat built locally, is skipped.
        if (!(msg.targetInfo instanceof JSONObject)) {
            return;
        }
        JSONArray array = ((JSONObject) msg.targetInfo).getJSONArray("groupMemberInfos");
        if (array != null) {
            // targetID must be numeric: a non-numeric id makes Long.parseLong throw
            // NumberFormatException.
            setGroupMembers(Long.parseLong(msg.targetID), array.toJavaList(GroupMemberInfoChat.class));
        }
    }
}
