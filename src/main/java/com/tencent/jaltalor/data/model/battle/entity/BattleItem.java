package com.tencent.jaltalor.data.model.battle.entity;

/**
 * A battle of the user's battle list.
 */
public class BattleItem {
}
