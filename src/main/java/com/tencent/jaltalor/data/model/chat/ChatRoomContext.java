package com.tencent.jaltalor.data.model.chat;

/**
 * The chat room that a member page opens: the room, its battle and game, and where it was opened
 * from.
 */
public class ChatRoomContext {
    public String chatRoomId;
    public String battleId;
    public String gameId;
    public String source;

    @Override
    public String toString() {
        return "ChatRoomContext{chatRoomId=" + chatRoomId + ", battleId=" + battleId + ", gameId=" + gameId + ", source=" + source + "}";
    }
}
