package com.tencent.jaltalor.data.model.team;

import java.util.ArrayList;

/**
 * The two sides of a team battle: names and members.
 */
public class BattleTeamMatchData {
    public String leftTeamName;
    public String rightTeamName;
    public ArrayList<BattleTeamMember> leftMembers = new ArrayList<>();
    public ArrayList<BattleTeamMember> rightMembers = new ArrayList<>();
}
