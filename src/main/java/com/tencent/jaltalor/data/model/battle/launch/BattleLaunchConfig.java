/*
 * Launch options for one game: the available units and types, money and people-number choices, a
 * price percentage, a leader flag, time limits, and platform limits keyed by int.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import java.util.List;
import java.util.Map;

public class BattleLaunchConfig {
    public boolean isActive;
    public String gameId;
    public String gameName;
    public String gameCover; // game icon
    public List<BattleUnit> battleUnits;
    public List<BattleType> battleTypes;
    public float pricePercentage;
    public List<Long> moneys;
    public List<Integer> peopleNums;
    public boolean isLeader;
    public int launchTimeLimit;
    public int minGameDuration;

    /**
     * Each value pairs an int code with a message, as PlatformLimit does.
     */
    public Map<Integer, PlatformLimit> mPlatformLimitMap;
}
