package com.tencent.jaltalor.data.model.match;

/**
 * The header row of a play stage page.
 */
public class MatchPlayHeaderItem {
    public MatchPlayData playData;
    public MatchPlayHeaderInfo headerInfo;
    public String headerExtra;
}
