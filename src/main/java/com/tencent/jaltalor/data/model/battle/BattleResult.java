/*
 * Pairs a battle's status with its bracket map for one result update, and prints the status with
 * the current round.
 */
package com.tencent.jaltalor.data.model.battle;

public class BattleResult {
  public BattleStatus battleStatus;
  public BattleMap battleMap;

  public String toString() {
    StringBuilder builder = new StringBuilder();
    // battleMap is read whenever battleStatus is set, so both must be filled before this is
    // logged.
    if (battleStatus != null) {
      builder.append("battleStatus=").append(battleStatus.toString())
          .append(",currentSchedule=").append(battleMap.currentSchedule);
    }
    return builder.toString();
  }
}
