package com.tencent.jaltalor.data.model.match;

/**
 * A member of a match team.
 */
public class MatchUser {
    public long uid;
    public String nickName;
    public String headUrl;
}
