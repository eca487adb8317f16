/*
 * Pairs a team name (tag 0) with a team id (tag 1), both optional strings written only when
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamItem
  extends JceStruct
{
  public String str_team_id = "";
  public String str_team_name = "";
  
  public STeamItem() {}
  
  public STeamItem(String teamName, String teamId)
  {
    this.str_team_name = teamName;
    this.str_team_id = teamId;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // Here the name takes tag 0 and the id tag 1, unlike SSearchTeamIteam and STeamListIteam,
    // where str_team_id is tag 0.
    this.str_team_name = inputStream.readString(0, false);
    this.str_team_id = inputStream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.str_team_name != null) {
      outputStream.write(this.str_team_name, 0);
    }
    if (this.str_team_id != null) {
      outputStream.write(this.str_team_id, 1);
    }
  }
}
