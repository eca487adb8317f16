/*
 * Encodes a team_id string at JCE tag 0 and a member_uid long at tag 1. readFrom and writeTo walk
 * the tags in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpKickedOutMemberReq extends JceStruct
{
  public long member_uid = 0L;
  public String team_id = "";

  public SElpKickedOutMemberReq()
  {
  }

  /**
   * Parameters follow tag order rather than the field declaration order.
   */
  public SElpKickedOutMemberReq(String team_id, long member_uid)
  {
    this.team_id = team_id;
    this.member_uid = member_uid;
  }

  public void readFrom(JceInputStream stream)
  {
    this.team_id = stream.readString(0, false);
    this.member_uid = stream.read(this.member_uid, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.team_id != null)
      stream.write(this.team_id, 0);
    // member_uid is a primitive, so it is always written, even when 0; only a null team_id drops
    // its tag.
    stream.write(this.member_uid, 1);
  }
}
