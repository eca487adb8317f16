package com.tencent.jaltalor.data.model.battle;

/**
 * A round of a battle: the home and the away team.
 */
public class BattleRound {
    public BattleTeam homeTeam;
    public BattleTeam awayTeam;
}
