package com.tencent.jaltalor.presentation.widget.battle;

import com.tencent.jaltalor.data.model.battle.BattleDetail;

/**
 * What BattleContainerView tells its child views: one call per battle state and sub-state, and a
 * tick of the running timer.
 */
public interface BattleStateListener {
    void onBattleNoEnemy(BattleDetail detail);

    void onBattleUpdate(BattleDetail detail);

    void onBattleStart(BattleDetail detail);

    void onBattleRoundChange(BattleDetail detail);

    void onBattleScoreChange(BattleDetail detail);

    void onBattleResultChange(BattleDetail detail);

    void onBattleClosed(BattleDetail detail);

    void onBattleTick(BattleDetail detail, long nums);
}
