package com.tencent.jaltalor.data.model.match;

/**
 * What a play stage page, or one game row of it, is built from: the match, the stage (from 0), the row's index in
 * the stage's playItems, and who hears its status.
 */
public class MatchPlayArgs {
    public MatchData matchData;
    public MatchStatusListener listener;
    public int stage;
    public int index;
}
