package com.tencent.jaltalor.data.model.battle.launch;

/**
 * The answer to launching a battle: the new battle and its game; to launching a battle's game: the
 * parameter the game app is started with.
 */
public class LaunchResult {
    public String battleId;
    public String gameId;
    public String launchParam;
}
