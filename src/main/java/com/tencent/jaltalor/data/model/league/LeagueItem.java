package com.tencent.jaltalor.data.model.league;

/**
 * A league of the league lists, by the game (appId) it is played in.
 */
public class LeagueItem {
    public String appId;
}
