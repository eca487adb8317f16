package com.tencent.jaltalor.domain.interactor.battle.launch;

/**
 * The launch configs of every game that a battle can be launched for.
 */
public class BattleConfigRequest extends GetBattleLaunchConfigs {
}
