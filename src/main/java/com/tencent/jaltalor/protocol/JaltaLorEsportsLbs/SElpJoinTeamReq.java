/*
 * Wraps one team_id string at JCE tag 0. writeTo emits it under that tag and readFrom rebuilds it
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpJoinTeamReq extends JceStruct
{
  public String team_id = "";

  public SElpJoinTeamReq()
  {
  }

  public SElpJoinTeamReq(String team_id)
  {
    this.team_id = team_id;
  }

  public void readFrom(JceInputStream stream)
  {
    this.team_id = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // A null team_id is skipped, so a reader finds tag 0 absent.
    if (this.team_id != null)
      stream.write(this.team_id, 0);
  }
}
