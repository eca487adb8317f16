package com.tencent.jaltalor.data.model.match;

/**
 * Where a team match stands: the current round and stage, and the state of the stage (0 not begun, 1 running, 2 over).
 */
public class MatchRoundInfo {
    public int round;
    public int currentStage;
    public int state;
}
