/*
 * Holds the bracket: for each round number starting at 1, the list of groups played in it, plus
 * which round is current. Both lookups read only the current round's list from the SparseArray.
 * currentSchedule must therefore name the round being viewed before a group is requested.
 */
package com.tencent.jaltalor.data.model.battle;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * 对战海报类 参赛队对阵表，多个小组组成 根据map中的当前赛程拿到的多组对战的list，可以获取我所在的对战group
 */
public class BattleMap {
  /**
   * The default of 1 matches the first round key; 0 or any key with no entry makes both lookups
   * return null.
   */
  public int currentSchedule = 1;//SparseArray的开始索引从1开始
  public SparseArray<ArrayList<BattleGroup>> battleList = new SparseArray<>();

  /**
   * 获取自己的对战信息
   */
  public BattleGroup getBattleGroup(BattlePlayer player) {
    ArrayList<BattleGroup> groups = null;
    if (battleList != null && player != null) {
      // A round with no entry makes get return null, which falls through to a null result.
      groups = battleList.get(currentSchedule);
    } else {
      return null;
    }
    if (groups != null) {
      for (BattleGroup group : groups) {
        // Matches by playerId through BattlePlayer.equals and returns the first group containing
        // the player.
        if (player.equals(group.firstPlayer)
            || player.equals(group.secondPlayer)) {
          return group;
        }
      }
    }
    return null;
  }

  /**
   * Returns the first non-null group of the current round, which BattleDetail uses for PK battles.
   * If every element is null, the loop ends holding null.
   */
  public BattleGroup getBattlePkGroup() {
    ArrayList<BattleGroup> groups = null;
    BattleGroup battleGroup = null;
    if (battleList != null) {
      groups = battleList.get(currentSchedule);
    }
    if (groups != null) {
      for (BattleGroup group : groups) {
        battleGroup = group;
        if (battleGroup != null) {
          break;
        }
      }
    }
    return battleGroup;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("currentSchedule=").append(currentSchedule).append(",")
        .append("battleListSize=").append(battleList.size());
    return builder.toString();
  }
}
