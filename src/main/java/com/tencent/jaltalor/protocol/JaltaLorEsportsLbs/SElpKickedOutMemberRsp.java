/*
 * Carries one optional string, empty, at JCE tag 0. writeTo leaves the tag out when the field is
 * null, and readFrom reads it back from tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpKickedOutMemberRsp extends JceStruct
{
  public String empty = "";

  public SElpKickedOutMemberRsp()
  {
  }

  public SElpKickedOutMemberRsp(String empty)
  {
    this.empty = empty;
  }

  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.empty != null)
      stream.write(this.empty, 0);
  }
}
