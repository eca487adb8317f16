package com.tencent.jaltalor.data.model.league;

/**
 * A session (game) of a league match; state 1 running, 3 over.
 */
public class MatchSession {
    public int id;
    public int state;
}
