package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A sub-league of a league with its areas, one of which is selected.
 */
public class SubLeague {
    public int id;
    public boolean isSelected;
    public ArrayList<LeagueArea> areas = new ArrayList<>();
}
