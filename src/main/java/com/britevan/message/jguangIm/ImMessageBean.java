package com.britevan.message.jguangIm;

import com.britevan.message.chatMsg.MessageChat;

/**
 * One message of a conversation list: the message and whether the current user sent it.
 */
public class ImMessageBean {

    public MessageChat messageChat;
    public boolean isSelf;

    public ImMessageBean(MessageChat messageChat, boolean isSelf) {
        this.messageChat = messageChat;
        this.isSelf = isSelf;
    }
}
