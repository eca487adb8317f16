package com.tencent.jaltalor.data.model.battle.list;

import java.util.ArrayList;
import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;

/**
 * The recommended battles of the user's battle list, ranked ones first.
 */
public class RecBattleList {
    public ArrayList<RecommendItem> battles = new ArrayList<>();
    public ArrayList<RecommendItem> rankedBattles = new ArrayList<>();
}
