package com.tencent.jaltalor.data.model.battle.launch;

/**
 * The answer to launching a battle: the new battle and its game.
 */
public class LaunchResult {
    public String battleId;
    public String gameId;
}
