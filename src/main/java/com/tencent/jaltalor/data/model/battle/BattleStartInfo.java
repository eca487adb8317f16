package com.tencent.jaltalor.data.model.battle;

/**
 * When a battle starts; server time in seconds.
 */
public class BattleStartInfo {
    public long startTime;
}
