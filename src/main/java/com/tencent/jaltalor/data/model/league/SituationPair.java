package com.tencent.jaltalor.data.model.league;

/**
 * Both teams of a session of a league match, each with its figures.
 */
public class SituationPair {
    public TeamInfo teamA;
    public TeamSituation teamASituation;
    public TeamInfo teamB;
    public TeamSituation teamBSituation;
}
