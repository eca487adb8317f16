/*
 * Holds the game a battle is played in (its app ID, name, icon and cover) and prints all four as
 * comma-separated key=value pairs for logging.
 */
package com.tencent.jaltalor.data.model.battle;

/**
 * 约战游戏信息类 appid,游戏名称,游戏封面
 */
public class BattleGameInfo {
  public String appid;
  public String name;
  public String gameIcon;
  public String gameCover;

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("appid=").append(appid).append(",")
        .append("name=").append(name).append(",")
        .append("gameIcon=").append(gameIcon).append(",")
        .append("gameCover=").append(gameCover);
    return builder.toString();
  }

}
