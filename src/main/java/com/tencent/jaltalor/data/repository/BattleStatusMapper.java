package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.data.model.battle.BattleConstant;

/**
 * Maps a battle state or schedule state as the server sends it to the app's codes
 * (BattleConstant.BATTLE_STATUS_* / BATTLE_SCHEDULE_STATUS_*, both 0..5): a known code passes,
 * any other becomes the initial state 0.
 */
public class BattleStatusMapper {
  private static final BattleStatusMapper INSTANCE = new BattleStatusMapper();

  public static BattleStatusMapper getInstance() {
    return INSTANCE;
  }

  public int map(int value) {
    return value > BattleConstant.BATTLE_STATUS_INIT && value <= BattleConstant.BATTLE_STATUS_END
        ? value : BattleConstant.BATTLE_STATUS_INIT;
  }
}
