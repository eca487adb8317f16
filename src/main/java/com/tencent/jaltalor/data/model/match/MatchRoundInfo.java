package com.tencent.jaltalor.data.model.match;

/**
 * Where a team match stands: the user's current round (0 none) and stage, and the match status (MatchStatusInfo.status).
 */
public class MatchRoundInfo {
    public int round;
    public int currentStage;
    public int state;
}
