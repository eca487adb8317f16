/*
 * One member entry: player id, icon address, type code and visibility flag, set together by the
 * four-argument constructor or left unset.
 */
package com.tencent.jaltalor.data.model.league;

public class LeagueGameMemberInfo {
    public String playerId;
    public String iconUrl;
    public int type;
    public boolean isShow;

    public LeagueGameMemberInfo(String playerId, String iconUrl, int type, boolean isShow) {
        this.playerId = playerId;
        this.iconUrl = iconUrl;
        this.type = type;
        this.isShow = isShow ;
    }

    public LeagueGameMemberInfo() {

    }
}
