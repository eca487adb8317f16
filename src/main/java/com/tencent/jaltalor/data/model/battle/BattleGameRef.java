package com.tencent.jaltalor.data.model.battle;

/**
 * The game that a battle is played in.
 */
public class BattleGameRef {
    public String gameId;
    public String appId;
}
