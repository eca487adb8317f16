/*
 * Result of a match subscription request: a result code and a message, printed by toString for
 * logs.
 */
package com.tencent.jaltalor.data.model.league;

/**
 * 预约比赛结果
 */
public class LeagueSubscribeResult {
    public static final int LEAGUE_SUBSCRIBE = 1;  // 预约
    public static final int LEAGUE_SUBSCRIBE_CANCLE = 2; // 取消预约

    public int result;
    public String msg;

    public String toString() {
        return "subscribe resultCode=" + result + ",msg=" + msg;
    }
}
