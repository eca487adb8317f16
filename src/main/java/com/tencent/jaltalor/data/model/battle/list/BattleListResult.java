package com.tencent.jaltalor.data.model.battle.list;

import android.util.SparseBooleanArray;

import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;

import java.util.ArrayList;

/**
 * A page of the user's battles in four sections (matches, launched and joined battles, league
 * matches), which sections are expanded, and whether more
 * pages follow.
 */
public class BattleListResult {
    public ArrayList<RecommendItem> section1 = new ArrayList<>();
    public ArrayList<BattleListItem> section2 = new ArrayList<>();
    public ArrayList<BattleListItem> section3 = new ArrayList<>();
    public ArrayList<LeagueMatchDetail> section4 = new ArrayList<>();
    public SparseBooleanArray expandedStates = new SparseBooleanArray();
    public boolean more;

    public boolean hasMore() {
        return more;
    }
}
