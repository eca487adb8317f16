package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

/**
 * A team's figures in a session of a league match.
 */
public class TeamSituation {
    public ArrayList<SituationItem> items = new ArrayList<>();
}
