package com.tencent.jaltalor.data.model.match;

/**
 * A reference to a team of a match.
 */
public class MatchTeamRef {
    public String teamId;
    public String teamName;
}
