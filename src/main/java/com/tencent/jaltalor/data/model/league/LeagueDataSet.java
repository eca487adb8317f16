package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The seasons of a league: their ids in order, and each season by its id.
 */
public class LeagueDataSet {
    public ArrayList<String> seasonIds = new ArrayList<>();
    public HashMap<String, LeagueSeason> seasonMap = new HashMap<>();
}
