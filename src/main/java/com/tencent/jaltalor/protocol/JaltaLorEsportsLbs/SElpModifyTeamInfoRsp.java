/*
 * Holds a single name string at JCE tag 0. writeTo omits it when null, and readFrom restores it
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpModifyTeamInfoRsp extends JceStruct
{
  public String name = "";

  public SElpModifyTeamInfoRsp()
  {
  }

  public SElpModifyTeamInfoRsp(String name)
  {
    this.name = name;
  }

  public void readFrom(JceInputStream stream)
  {
    this.name = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.name != null)
      stream.write(this.name, 0);
  }
}
