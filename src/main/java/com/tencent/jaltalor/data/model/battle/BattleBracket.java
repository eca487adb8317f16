package com.tencent.jaltalor.data.model.battle;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * A battle's bracket: the results of each round by round number, and the round being played.
 */
public class BattleBracket {
    public int currentRound;
    public SparseArray<ArrayList<BattleResult>> rounds = new SparseArray<>();
    /** The same map, under the name that the result views read. */
    public SparseArray<ArrayList<BattleResult>> roundResults = rounds;

    /** The first result of the current round, or null before it has any. */
    public BattleResult getCurrentResult() {
        ArrayList<BattleResult> results = rounds.get(currentRound);
        return results == null || results.isEmpty() ? null : results.get(0);
    }
}
