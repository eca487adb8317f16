/*
 * Holds one team_id string that writeTo emits at JCE tag 0 and readFrom restores from tag 0. It
 * has the same layout as SElpJoinTeamReq, so bytes written by one decode into the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpJoinTeamRsp extends JceStruct
{
  public String team_id = "";

  public SElpJoinTeamRsp()
  {
  }

  public SElpJoinTeamRsp(String team_id)
  {
    this.team_id = team_id;
  }

  public void readFrom(JceInputStream stream)
  {
    this.team_id = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.team_id != null)
      stream.write(this.team_id, 0);
  }
}
