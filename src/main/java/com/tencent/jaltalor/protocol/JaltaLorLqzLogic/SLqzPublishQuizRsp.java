/*
 * Publish response holding a single optional string at tag 0; writeTo skips it when null, so the
 * encoded body can be empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzPublishQuizRsp
  extends JceStruct
{
  public String empty = "";
  
  public SLqzPublishQuizRsp() {}
  
  public SLqzPublishQuizRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.empty != null) {
      stream.write(this.empty, 0);
    }
  }
}
