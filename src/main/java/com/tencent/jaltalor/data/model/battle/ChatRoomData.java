package com.tencent.jaltalor.data.model.battle;

/**
 * What a battle's chat page shows: the battle, its chat room and when it starts.
 */
public class ChatRoomData {
    public BattleBasicInfo battleDetail;
    public BattleChatRoomInfo chatRoomInfo;
    public BattleStartInfo battleStartInfo;

    public BattleChatRoomInfo getChatRoomInfo() {
        return chatRoomInfo;
    }

    public BattleStartInfo getBattleStartInfo() {
        return battleStartInfo;
    }
}
