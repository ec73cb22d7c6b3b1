/*
 * Kinds of content a chat message can carry, from text to file.
 */
package com.britevan.message.chatMsg;

public enum ContentType {
    text,
    image,
    voice,
    location,
    video,
    eventNotification,
    custom,
    unknown,
    file,
    prompt     //特殊消息
}
