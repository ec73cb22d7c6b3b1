package com.britevan.message.chatMsg;

/**
 * One chat message as it goes over the socket: sender, target (a user or a group) and content.
 * targetInfo is a UserInfoChat for a single chat and a GroupInfoChat for a group; a message read
 * back from JSON holds it as a JSONObject.
 */
public class MessageChat {

    public ContentType contentType;
    public String fromID;
    public String fromName;
    public String fromType;
    public ConversationType targetType;
    public String targetID;
    public String targetName;
    public TextContentChat content;
    public Object targetInfo;
    public String msgTypeString;
    public UserInfoChat fromUser;
    public long createTimeInMillis;
}
