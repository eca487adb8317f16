/*
 * Describes one entrant, a single player or a team, with display data and fight counts. The class
 * is Serializable. Identity rests on playerId alone, which BattleGroup and BattleMap use to find a
 * player within a match.
 */
package com.tencent.jaltalor.data.model.battle;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 对战参赛人 战队id，队员头像，战队名
 */
public class BattlePlayer implements Serializable {
  public String playerId;              //参赛玩家ID,即组队id，QQ或微信 openId
  public String faceUrl;
  public String nick;
  public int fightTotal;                //参赛回合总数
  public int fightWin;
  public int fightFail;
  public boolean isLauncher;


  @Override
  public boolean equals(Object obj) {
    if (obj instanceof BattlePlayer) {
      BattlePlayer battlePlayer = (BattlePlayer) obj;
      if (TextUtils.equals(battlePlayer.playerId, this.playerId)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("playerId=").append(playerId)
        .append(",faceUrl=").append(faceUrl)
        .append(",nick=").append(nick)
        .append(",isLauncher=").append(isLauncher)
        .append(",fightTotal=").append(fightTotal)
        .append(",fightWin=").append(fightWin)
        .append(",fightFail=").append(fightFail);
    return builder.toString();
  }
}
