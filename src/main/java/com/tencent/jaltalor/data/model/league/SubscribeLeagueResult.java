package com.tencent.jaltalor.data.model.league;

/**
 * The answer to (un)subscribing a league: resultCode 0 on success, msg to show otherwise.
 */
public class SubscribeLeagueResult {
    public int resultCode;
    public String msg;
}
