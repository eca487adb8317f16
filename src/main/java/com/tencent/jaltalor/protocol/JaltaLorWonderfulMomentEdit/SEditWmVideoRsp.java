/*
 * A response carrying a single optional string at JCE tag 0, read and written under the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEditWmVideoRsp
  extends JceStruct
{
  public String unused = "";
  
  public SEditWmVideoRsp() {}
  
  public SEditWmVideoRsp(String unusedValue)
  {
    unused = unusedValue;
  }
  
  public void readFrom(JceInputStream input)
  {
    unused = input.readString(0, false);
  }
  
  /**
   * A null value writes nothing, leaving an empty struct body.
   */
  public void writeTo(JceOutputStream output)
  {
    if (unused != null) {
      output.write(unused, 0);
    }
  }
}
