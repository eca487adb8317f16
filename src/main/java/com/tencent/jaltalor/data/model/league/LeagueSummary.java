package com.tencent.jaltalor.data.model.league;

/**
 * A league match's summary: its status.
 */
public class LeagueSummary {
    public int status;
}
