package com.tencent.jaltalor.data.model.league;

/**
 * An area of a sub-league, one of which is selected.
 */
public class LeagueArea {
    public int id;
    public boolean isSelected;
}
