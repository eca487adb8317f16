/*
 * Data for a battle to launch: the game, award and ticket amounts, type and unit ids, schedules, a
 * player cap, and an int isSecret value.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import com.tencent.jaltalor.data.model.battle.BattleSchedule;

import java.util.List;

public class BattleLaunchInfo {
    public String gameId;
    public long award;
    public long ticket;
    public int battleType;
    public String battleName;
    public int battleUnit;
    public List<BattleSchedule>  battleSchedules;
    public int maxPlayersNum;
    public int isSecret;
}
