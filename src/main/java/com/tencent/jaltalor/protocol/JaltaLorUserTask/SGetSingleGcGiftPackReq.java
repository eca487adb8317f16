/*
 * Request with an int tt at JCE tag 0 and an appid string at tag 1; writeTo leaves appid out when
 * it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSingleGcGiftPackReq
  extends JceStruct
{
  public String appid = "";
  public int tt = 0;
  
  public SGetSingleGcGiftPackReq() {}
  
  public SGetSingleGcGiftPackReq(int tt, String appid)
  {
    this.tt = tt;
    this.appid = appid;
  }
  
  public void readFrom(JceInputStream input)
  {
    // Reads tag 0 and then tag 1, the same ascending order that writeTo uses.
    this.tt = input.read(this.tt, 0, false);
    this.appid = input.readString(1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.tt, 0);
    if (this.appid != null) {
      output.write(this.appid, 1);
    }
  }
}
