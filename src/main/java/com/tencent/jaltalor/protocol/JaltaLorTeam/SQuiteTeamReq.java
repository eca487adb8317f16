/*
 * Request that carries one team id string under JCE tag 0, decoded by readFrom and encoded by
 * writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQuiteTeamReq
  extends JceStruct
{
  public String str_team_id = "";
  
  public SQuiteTeamReq() {}
  
  public SQuiteTeamReq(String teamId)
  {
    this.str_team_id = teamId;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.str_team_id = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null id is left out, so the encoded message then has no tag 0 at all.
    if (this.str_team_id != null) {
      outputStream.write(this.str_team_id, 0);
    }
  }
}
