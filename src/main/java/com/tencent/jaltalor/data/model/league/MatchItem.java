package com.tencent.jaltalor.data.model.league;

/**
 * A teletext entry of a league match; seq orders the entries.
 */
public class MatchItem {
    public int seq;
}
