/*
 * A request with one optional string field at JCE tag 0, mirrored between readFrom and writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHeroListReq
  extends JceStruct
{
  public String unused = "";
  
  public SGetHeroListReq() {}
  
  public SGetHeroListReq(String unusedValue)
  {
    unused = unusedValue;
  }
  
  public void readFrom(JceInputStream input)
  {
    unused = input.readString(0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // The default is an empty string, which is still written. Only null suppresses tag 0.
    if (unused != null) {
      output.write(unused, 0);
    }
  }
}
