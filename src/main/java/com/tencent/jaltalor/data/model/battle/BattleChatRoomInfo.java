package com.tencent.jaltalor.data.model.battle;

/**
 * The chat room of a battle.
 */
public class BattleChatRoomInfo {
    public String chatRoomId;
}
