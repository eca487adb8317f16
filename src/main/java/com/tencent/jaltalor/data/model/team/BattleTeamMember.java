package com.tencent.jaltalor.data.model.team;

/**
 * A seat of a team in a team battle's line-up: side 1 left, 2 right; an empty one holds the place
 * of a missing member.
 */
public class BattleTeamMember {
    public String teamId;
    public String avatar;
    public int side;
    public boolean joined;
    public boolean empty;

    public BattleTeamMember() {
    }

    public BattleTeamMember(String teamId, String avatar, int side, boolean joined) {
        this.teamId = teamId;
        this.avatar = avatar;
        this.side = side;
        this.joined = joined;
    }
}
