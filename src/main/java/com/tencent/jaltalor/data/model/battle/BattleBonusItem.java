package com.tencent.jaltalor.data.model.battle;

/**
 * An additional bonus of a battle.
 */
public class BattleBonusItem {
}
