/*
 * Event wrapper that carries the list reference it is given, holding ImMessageBean messages.
 */
package com.britevan.message.chatMsg;

import com.britevan.message.jguangIm.ImMessageBean;

import java.util.List;

public class ChatMessageListEvent {

    public List<ImMessageBean> list;

    public ChatMessageListEvent(List<ImMessageBean> list) {
        this.list = list;
    }

}
