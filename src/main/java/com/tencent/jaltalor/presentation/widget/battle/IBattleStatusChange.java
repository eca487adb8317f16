/*
 * Callback set with one method per battle stage, from sign-in through ready, countdown, matching,
 * gaming and finish. Each method receives the battle detail, and the countdown callback also
 * receives a long value.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import com.tencent.jaltalor.data.model.battle.BattleDetail;

/**
 * 战详情子view 状态更新回调
 */

public interface IBattleStatusChange {
    void onBattleSignin(BattleDetail battleInfo);
    void onBattleReady(BattleDetail battleInfo);
    void onBattleCountdown(BattleDetail battleInfo, long countdown);
    void onBattleMatchReady(BattleDetail battleInfo);
    void onBattleMatch(BattleDetail battleInfo);
    void onBattleGaming(BattleDetail battleInfo);
    void onBattleGameFinish(BattleDetail battleInfo);
    void onBattleFinish(BattleDetail battleInfo);
}
