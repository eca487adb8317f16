/*
 * Holds what is needed to enter a battle's game room: room and app IDs, the player's openId, room
 * data and two tokens. toString prints only the room ID, openId and room data, so the tokens do
 * not appear in its output.
 */
package com.tencent.jaltalor.data.model.battle;

/**
 * 约战相关:约战房间
 */
public class BattleRoom {
  public String roomId;   //所在房间的id
  public String openId;
  public String gameData; //游戏房间信息
  public String appId;
  public int delay;//用于调试，模拟进入房间耗时
  public String accessToken;
  public String payToken;

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("roomId=").append(roomId)
        .append(",openId=").append(openId)
        .append(",gameData=").append(gameData);
    return builder.toString();
  }

}
