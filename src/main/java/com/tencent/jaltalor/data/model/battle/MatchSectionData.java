package com.tencent.jaltalor.data.model.battle;

/**
 * The section of the battle page that lists matches.
 */
public class MatchSectionData {
    /** The map entrance's words: its title and how many matches it counts. */
    public String title = "";
    public String titleNum = "";
}
