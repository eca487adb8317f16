/*
 * A request with a single optional string at JCE tag 0, read and written under that same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetWmConditionReq
  extends JceStruct
{
  public String unused = "";
  
  public SGetWmConditionReq() {}
  
  public SGetWmConditionReq(String unusedValue)
  {
    unused = unusedValue;
  }
  
  public void readFrom(JceInputStream input)
  {
    unused = input.readString(0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // With null, tag 0 is absent from the encoded output, but an empty string is still sent.
    if (unused != null) {
      output.write(unused, 0);
    }
  }
}
