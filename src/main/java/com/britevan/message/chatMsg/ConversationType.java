/*
 * Kinds of conversation a chat belongs to: single, group or chatroom.
 */
package com.britevan.message.chatMsg;

public enum ConversationType {
    single,
    group,
    chatroom
}
