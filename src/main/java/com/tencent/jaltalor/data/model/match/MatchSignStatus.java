package com.tencent.jaltalor.data.model.match;

/**
 * Whether the user has signed up for a team match, with what was signed up.
 */
public class MatchSignStatus {
    public boolean signed;
    public MatchTeamSignUpInfo signInfo;
}
