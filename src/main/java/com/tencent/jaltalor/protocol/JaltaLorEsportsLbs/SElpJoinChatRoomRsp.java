/*
 * Carries one optional string, emtpy, at JCE tag 0. writeTo writes it under that tag and readFrom
 * reads it back from the same tag, so a tag change in one method must be made in the other as
 * well.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpJoinChatRoomRsp extends JceStruct
{
  public String emtpy = "";

  public SElpJoinChatRoomRsp()
  {
  }

  public SElpJoinChatRoomRsp(String emtpy)
  {
    this.emtpy = emtpy;
  }

  public void readFrom(JceInputStream stream)
  {
    this.emtpy = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.emtpy != null)
      stream.write(this.emtpy, 0);
  }
}
