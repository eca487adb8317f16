package com.tencent.jaltalor.data.model.game;

/**
 * A game that battles are recommended in, and whether a battle can be launched in it.
 */
public class GameBattleItem {
    public String gameId;
    public String gameName;
    public boolean canLaunchBattle;
}
