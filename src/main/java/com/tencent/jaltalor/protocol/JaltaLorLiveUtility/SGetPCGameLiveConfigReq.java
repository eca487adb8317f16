/*
 * Wraps a single game_name string as tag 0 of a Jce struct; readFrom decodes it, and writeTo
 * encodes it but skips the tag when the field is null, so a null name writes nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPCGameLiveConfigReq extends JceStruct
{
  public String game_name = "";

  public SGetPCGameLiveConfigReq()
  {
  }

  public SGetPCGameLiveConfigReq(String game_name)
  {
    this.game_name = game_name;
  }

  public void readFrom(JceInputStream stream)
  {
    this.game_name = stream.readString(0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.game_name != null)
      stream.write(this.game_name, 0);
  }
}
