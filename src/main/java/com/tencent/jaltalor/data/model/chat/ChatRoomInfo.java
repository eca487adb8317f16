package com.tencent.jaltalor.data.model.chat;

/**
 * A battle's chat room as its view joins it: room, battle, and where it was opened from.
 */
public class ChatRoomInfo {
    public String chatRoomId;
    public String battleId;
    public String battleName;
    public String from;
}
