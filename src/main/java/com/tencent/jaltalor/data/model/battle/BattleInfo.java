package com.tencent.jaltalor.data.model.battle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A battle as its detail page shows it: what it is (sport, type: 1 single, 2 bracket; mode: 1
 * alone, 2 team), its rounds and schedule, fees, prizes and the game it is played in.
 */
public class BattleInfo {
    public String battleId = "";
    public String battleName = "";
    public int battleType;
    public int mode;
    public String sportId = "";
    public int sportType;
    public int sportUnit;
    public String raceId = "";
    public String matchId = "";
    public BattleGameRef gameRef;

    public int roundCount;
    public int finishedRounds;
    public ArrayList<BattleSchedule> schedules = new ArrayList<>();
    public String scheduleTips = "";
    /** Seconds after a schedule's start time that the game is launched. */
    public long launchDelay;
    public String ruleDesc = "";

    public int teamCount;
    public int teamSize;
    public int maxPlayers;
    public int maxPlayerNum;

    public long teamFee;
    public long aloneFee;
    public long prize;
    public long award;
    /** The prize of each final place (1, 2, 4 ...). */
    public Map<Integer, Long> rankAwards = new HashMap<>();
}
