/*
 * Event that carries the MessageChat tied to a clicked system notification, alongside the event
 * code and text kept by MessageBaseEvent.
 */
package com.britevan.message.chatMsg;

public class NotificationClickEvent extends MessageBaseEvent {

    private MessageChat msg;

    public NotificationClickEvent(int onClickSystemNotification, String contentTypeText, MessageChat messageChat) {
        super(onClickSystemNotification, contentTypeText);
        this.msg = messageChat;

    }

    public MessageChat getMessage() {
        return msg;
    }
}
