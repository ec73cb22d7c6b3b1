package com.britevan.message.chatMsg;

/**
 * Base of the chat events: a code and its text.
 */
public class MessageBaseEvent {

    private int code;
    private String text;

    public MessageBaseEvent(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
