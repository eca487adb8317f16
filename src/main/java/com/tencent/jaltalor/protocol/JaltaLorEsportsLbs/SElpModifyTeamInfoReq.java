/*
 * Encodes team_id at JCE tag 0 and name at tag 1, and readFrom reads the same two tags. The
 * constructor takes the fields in tag order, and writeTo skips any field that is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpModifyTeamInfoReq extends JceStruct
{
  public String name = "";
  public String team_id = "";

  public SElpModifyTeamInfoReq()
  {
  }

  public SElpModifyTeamInfoReq(String team_id, String name)
  {
    this.team_id = team_id;
    this.name = name;
  }

  public void readFrom(JceInputStream stream)
  {
    this.team_id = stream.readString(0, false);
    this.name = stream.readString(1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.team_id != null)
      stream.write(this.team_id, 0);
    if (this.name != null)
      stream.write(this.name, 1);
  }
}
