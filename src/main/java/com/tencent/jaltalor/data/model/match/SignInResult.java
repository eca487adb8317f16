package com.tencent.jaltalor.data.model.match;

/**
 * The answer to signing in to a team match: the match's status after it, and the team signed in.
 */
public class SignInResult {
    public int status;
    public String teamId;
}
