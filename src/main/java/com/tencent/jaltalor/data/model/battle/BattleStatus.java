/*
 * Describes where a battle stands: an overall stage code, the current round's sub-state, a display
 * name and the players on each side. Both player lists start empty, and toString reports only
 * their sizes.
 */
package com.tencent.jaltalor.data.model.battle;

import java.util.ArrayList;

/**
 * 赛程信息类 比赛进展即状态，描述，对战两方的阵容及队员信息
 */
public class BattleStatus {
  public int state;            //当前阶段状态
  public int subState;       //当前赛程的状态，见BattleConstant.BATTLE_SCHEDULE_STATUS_*
  public String statusName;    //当前阶段状态名称
  public ArrayList<BattlePlayer> firstPlayers = new ArrayList<>();
  public ArrayList<BattlePlayer> secondPlayers = new ArrayList<>();

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("state=").append(state)
        .append(",subState=").append(subState)
        .append(",statusName=").append(statusName)
        .append(",firstPlayers=").append(firstPlayers.size())
        .append(",secondPlayers=").append(secondPlayers.size());
    return builder.toString();
  }

}
