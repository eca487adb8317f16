/*
 * Groups four lists (match infos, launch battles, participate battles and league match details)
 * with a sparse int-to-boolean state map, and checks whether all four lists are empty.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.model.battle.match.MatchInfo;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;

import java.util.List;

public class MyBattles {
    @NonNull
    public List<MatchInfo> matchInfos;
    @NonNull
    public List<BattleInfo> launchBattles;
    @NonNull
    public List<BattleInfo> participateBattles;
    @NonNull
    public List<LeagueMatchDetail> leagueMatchDetails;
    /**
     * Created with capacity 4 when the object is built. The four lists get no initializer, so a
     * caller must assign them.
     */
    public SparseBooleanArray stateMap = new SparseBooleanArray(4);

    /**
     * True only when all four lists are empty. stateMap plays no part, and an unassigned list
     * throws NullPointerException here.
     */
    public boolean isEmpty() {
        return matchInfos.size() == 0 && launchBattles.size() == 0
                && participateBattles.size() == 0 && leagueMatchDetails.size() == 0;
    }

    @Override
    public String toString() {
        return "MyBattles{" +
                "matchInfos=" + matchInfos +
                ", launchBattles=" + launchBattles +
                ", participateBattles=" + participateBattles +
                ", leagueMatchDetails=" + leagueMatchDetails +
                ", stateMap=" + stateMap +
                '}';
    }
}
