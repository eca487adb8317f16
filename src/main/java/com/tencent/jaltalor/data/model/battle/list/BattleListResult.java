package com.tencent.jaltalor.data.model.battle.list;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

/**
 * A page of the user's battles in three sections, which sections are expanded, and whether more
 * pages follow.
 */
public class BattleListResult {
    public ArrayList<BattleListItem> section1 = new ArrayList<>();
    public ArrayList<BattleListItem> section2 = new ArrayList<>();
    public ArrayList<BattleListItem> section3 = new ArrayList<>();
    public SparseBooleanArray expandedStates = new SparseBooleanArray();
    public boolean more;

    public boolean hasMore() {
        return more;
    }
}
