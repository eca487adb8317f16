/*
 * Request naming a team by id (tag 0) and a user by uid (tag 1); readFrom reads the tags in the
 * same ascending order that writeTo writes them.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRejectMemberJoinReq
  extends JceStruct
{
  /**
   * Declaration order does not affect the wire; only the tag numbers used in readFrom and writeTo
   * do.
   */
  public long l_uid = 0L;
  public String str_team_id = "";
  
  public SRejectMemberJoinReq() {}
  
  public SRejectMemberJoinReq(String teamId, long uid)
  {
    this.str_team_id = teamId;
    this.l_uid = uid;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.str_team_id = inputStream.readString(0, false);
    this.l_uid = inputStream.read(this.l_uid, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.str_team_id != null) {
      outputStream.write(this.str_team_id, 0);
    }
    outputStream.write(this.l_uid, 1);
  }
}
