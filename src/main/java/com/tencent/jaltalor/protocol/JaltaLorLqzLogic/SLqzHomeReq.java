/*
 * Home request with one int flag, is_test, at tag 0, always written, the default 0 included.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzHomeReq
  extends JceStruct
{
  public int is_test = 0;
  
  public SLqzHomeReq() {}
  
  public SLqzHomeReq(int is_test)
  {
    this.is_test = is_test;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // A missing tag 0 keeps the current is_test, since that value is passed as the fallback.
    this.is_test = stream.read(this.is_test, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.is_test, 0);
  }
}
