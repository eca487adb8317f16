/*
 * Holds a list of team members together with team-wide data (leader uid, name, total, isEnd,
 * serverTime) and the caller's own uid and role. members starts as an empty list.
 */
package com.tencent.jaltalor.data.model.team;

import java.util.ArrayList;

public class TeamMemberList {

  public ArrayList<TeamMember> members;
  public long teamLeaderUid;
  public String teamName;
  public long teamTotal;
  public boolean isEnd;
  public long serverTime;

  public int myRole;
  public long myUid;

  public TeamMemberList() {
    members = new ArrayList<>();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    // members.size() is called without a null check, so members must stay non-null for toString to
    // work.
    sb.append("members=").append(members.size()).append(",leaderUid=").append(teamLeaderUid).append(",teamTotal=").append(teamTotal);
    sb.append(",isEnd=").append(isEnd).append(",serverTime=").append(serverTime).append(",myRole=").append(myRole).append(",myUid=").append(myUid).append(",teamName=").append(teamName);
    return sb.toString();
  }
}
