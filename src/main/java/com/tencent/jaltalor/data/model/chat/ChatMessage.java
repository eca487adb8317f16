package com.tencent.jaltalor.data.model.chat;

/**
 * A quick chat message that the user can send with one tap.
 */
public class ChatMessage {
    public String content;
}
