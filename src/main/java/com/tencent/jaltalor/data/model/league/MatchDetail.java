package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A match of a league's schedule as its brief shows it: the category, season and stage it is
 * of, the two teams, its status (3 when over) and the rows of its detail; times in seconds.
 */
public class MatchDetail {
    public String title = "";
    public int categoryId;
    public int subCategoryId;
    public LeagueSeason season;
    public String stageId = "";
    public int status;
    public int subStatus;
    public long startTime;
    public TeamInfo teamA;
    public TeamInfo teamB;
    public ArrayList<Object> detailList = new ArrayList<>();
}
