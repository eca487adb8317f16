package com.tencent.jaltalor.data.model.league;

/**
 * A team of a league match: name, logo and score.
 */
public class TeamInfo {
    public String name;
    public String logoUrl;
    public int score;
}
