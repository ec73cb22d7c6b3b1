package com.britevan.message.chatMsg;

/**
 * Text content of a chat message; custom messages carry their map as JSON text and the custom
 * content type.
 */
public class TextContentChat {

    public String text;
    public ContentType contentType = ContentType.text;

    public TextContentChat() {
    }

    public TextContentChat(String text) {
        this.text = text;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public String getText() {
        return text;
    }
}
