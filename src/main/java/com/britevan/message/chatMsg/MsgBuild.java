/*
 * Builds MessageChat objects for outgoing single and group chats, as text or custom, and turns a
 * received JSON record into one. A lazily created shared instance reads the stored user profile
 * once in its constructor. Each outgoing builder copies the name and avatar from that snapshot,
 * along with the uid from HttpClient, into both the sender fields and a UserInfoChat. Target
 * details come from ImMessageUtil's shared state at the moment of the call: its current
 * toUserInfoChat for single chats and its groupMemberInfos for groups. That state therefore has to
 * be set before a builder is called.
 */
package com.britevan.message.chatMsg;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;

import java.util.Map;

public class MsgBuild {
    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile MsgBuild sInstance;
    /**
     * Profile snapshot stored under the key UserInfo; within this class it is assigned only in the
     * constructor, so later profile changes do not reach an existing instance.
     */
    ApiUserInfo apiUserInfo;

    public MsgBuild() {
        apiUserInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static MsgBuild getInstance() {
        if (sInstance == null) {
            synchronized (MsgBuild.class) {
                if (sInstance == null) {
                    sInstance = new MsgBuild();
                }
            }
        }
        return sInstance;
    }

    public MessageChat createSingleTextMessage(String uid, String text, int msgType) {
        UserInfoChat fromUserInfo = new UserInfoChat();
        // The message refers to the object ImMessageUtil holds right now.
        UserInfoChat targetUserInfoChat = ImMessageUtil.getInstance().toUserInfoChat;

        fromUserInfo.userID = HttpClient.getUid();
        fromUserInfo.userName = apiUserInfo.username;
        // A null or empty avatar is stored as an empty string under avatarUrlStr, whereas the
        // other outgoing builders put apiUserInfo.avatar as it is.
        if (TextUtils.isEmpty(apiUserInfo.avatar)) {
            fromUserInfo.extras.put("avatarUrlStr", "");
        } else {
            fromUserInfo.extras.put("avatarUrlStr", apiUserInfo.avatar);
        }

        MessageChat msg = new MessageChat();
        msg.contentType = ContentType.text;
        // fromID holds the uid as text (for example 42 becomes "42"), while fromUser.userID keeps
        // the value exactly as HttpClient returns it.
        msg.fromID = String.valueOf(HttpClient.getUid());
        msg.fromName = apiUserInfo.username;
        msg.targetType = ConversationType.single;
        msg.targetID = uid;
        // Single chats carry an empty target name; the peer is described through targetInfo
        // instead.
        msg.targetName = "";
        msg.content = new TextContentChat(text);
        msg.fromType = "user";
        msg.targetInfo = targetUserInfoChat;
        // msgType is stored as its decimal string, so 3 becomes "3".
        msg.msgTypeString = "" + msgType;
        msg.fromUser = fromUserInfo;
        return msg;
    }

    /**
     * Group counterpart of createSingleTextMessage: the target is a new GroupInfoChat built from
     * the arguments plus the member list ImMessageUtil currently holds.
     */
    public MessageChat createGroupTextMessage(String groupId, String text, int msgType, String groupName) {
        GroupInfoChat targetGroupChatInfo = new GroupInfoChat();
        UserInfoChat userInfoChat = new UserInfoChat();

        // groupId must be a decimal long, because Long.valueOf throws NumberFormatException for
        // input like "abc" or null; targetID below keeps the original string.
        targetGroupChatInfo.groupID = Long.valueOf(groupId);
        targetGroupChatInfo.groupName = groupName;
        // The message points at the same member collection ImMessageUtil holds, and no copy is
        // made here.
        targetGroupChatInfo.groupMemberInfos = ImMessageUtil.getInstance().groupMemberInfos;

        userInfoChat.userID = HttpClient.getUid();
        userInfoChat.userName = apiUserInfo.username;
        userInfoChat.extras.put("avatarUrlStr", apiUserInfo.avatar);

        MessageChat msg = new MessageChat();
        msg.contentType = ContentType.text;
        msg.fromID = String.valueOf(HttpClient.getUid());
        msg.fromName = apiUserInfo.username;
        msg.targetType = ConversationType.group;
        msg.targetID = groupId;
        msg.targetName = groupName;
        msg.content = new TextContentChat(text);
        msg.fromType = "user";
        msg.fromUser = userInfoChat;
        msg.targetInfo = targetGroupChatInfo;
        msg.msgTypeString = "" + msgType;
        return msg;
    }

    /**
     * Serializes customMap to a JSON object string with fastjson and carries it in a
     * TextContentChat, so a map {type=gift} travels as {"type":"gift"}.
     */
    public MessageChat createSingleCustomMessage(String uid, Map<String, String> customMap, int msgType) {

        MessageChat messageChat = new MessageChat();
        UserInfoChat fromUserInfo = new UserInfoChat();
        UserInfoChat targetUserInfoChat = ImMessageUtil.getInstance().toUserInfoChat;

        fromUserInfo.userID = HttpClient.getUid();
        fromUserInfo.userName = apiUserInfo.username;
        fromUserInfo.extras.put("avatarUrlStr", apiUserInfo.avatar);

        messageChat.contentType = ContentType.custom;
        messageChat.fromID = String.valueOf(HttpClient.getUid());
        messageChat.fromName = apiUserInfo.username;
        messageChat.targetType = ConversationType.single;
        messageChat.targetID = uid;
        messageChat.targetName = "";
        messageChat.content = new TextContentChat(JSON.toJSONString(customMap));
        // Marks the content itself as custom so that it matches the contentType set on the message
        // above.
        messageChat.content.setContentType(ContentType.custom);
        messageChat.fromType = "user";
        messageChat.targetInfo = targetUserInfoChat;
        messageChat.msgTypeString = "" + msgType;
        messageChat.fromUser = fromUserInfo;
        return messageChat;
    }

    /**
     * Combines the group target of createGroupTextMessage with the JSON payload of
     * createSingleCustomMessage; groupId must parse as a long here too.
     */
    public MessageChat createGroupCustomMessage(String groupId, Map<String, String> customMap, int msgType, String groupName) {
        MessageChat messageChat = new MessageChat();
        GroupInfoChat groupInfoChat = new GroupInfoChat();
        UserInfoChat userInfoChat = new UserInfoChat();
        groupInfoChat.groupID = Long.valueOf(groupId);
        groupInfoChat.groupName = groupName;
        groupInfoChat.groupMemberInfos = ImMessageUtil.getInstance().groupMemberInfos;

        userInfoChat.userID = HttpClient.getUid();
        userInfoChat.userName = apiUserInfo.username;
        userInfoChat.extras.put("avatarUrlStr", apiUserInfo.avatar);

        messageChat.contentType = ContentType.custom;
        messageChat.fromID = String.valueOf(HttpClient.getUid());
        messageChat.fromName = apiUserInfo.username;
        messageChat.targetType = ConversationType.group;
        messageChat.targetID = groupId;
        messageChat.targetName = groupName;
        messageChat.content = new TextContentChat(JSON.toJSONString(customMap));
        messageChat.content.setContentType(ContentType.custom);
        messageChat.fromType = "user";
        messageChat.targetInfo = groupInfoChat;
        messageChat.msgTypeString = "" + msgType;
        messageChat.fromUser = userInfoChat;
        return messageChat;
    }

    /**
     * Rebuilds a received message from a JSON record with the keys uid, toUid, isGroup, content,
     * createTime and msgType. The record carries no names, so user names are set to the uid
     * strings, and contentType is text for every record.
     */
    public MessageChat jsonToMessageChat(JSONObject json) {
        MessageChat msg = new MessageChat();
        UserInfoChat targetUserInfoChat = new UserInfoChat();
        UserInfoChat fromUserInfo = new UserInfoChat();

        targetUserInfoChat.userID = json.getLong("toUid");
        targetUserInfoChat.userName = json.getString("toUid");

        fromUserInfo.userID = json.getLong("uid");
        fromUserInfo.userName = json.getString("uid");

        msg.targetID = json.getString("toUid");
        msg.contentType = ContentType.text;
        msg.fromID = json.getString("uid");
        msg.fromName = json.getString("uid");

        msg.targetType = ConversationType.single;
        // Only an isGroup value of 1 selects a group; a missing key reads as 0 through
        // getIntValue, which leaves the message as a single chat.
        if (json.getIntValue("isGroup") == 1) {
            msg.targetType = ConversationType.group;
        }

        msg.targetName = "";
        msg.content = new TextContentChat(json.getString("content"));
        msg.fromType = "user";
        // targetInfo is a UserInfoChat even for group records, unlike the createGroup builders,
        // which use a GroupInfoChat.
        msg.targetInfo = targetUserInfoChat;
        msg.fromUser = fromUserInfo;
        // createTime is copied as given; the outgoing builders never set createTimeInMillis.
        msg.createTimeInMillis = json.getLong("createTime");
        msg.msgTypeString = json.getString("msgType");

        return msg;
    }
}
