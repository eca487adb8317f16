/*
 * JCE request struct for the quiz homepage call, holding a single optional string at tag 0;
 * writeTo skips it when null, so a null field produces an empty body.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQuizHomepageReq
  extends JceStruct
{
  public String empty = "";
  
  public SGetQuizHomepageReq() {}
  
  public SGetQuizHomepageReq(String empty)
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
