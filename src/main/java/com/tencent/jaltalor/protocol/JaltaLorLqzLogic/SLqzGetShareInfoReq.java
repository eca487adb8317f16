/*
 * Share-info request with one int flag, is_test, at tag 0; the value is always written, the
 * default 0 included.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzGetShareInfoReq
  extends JceStruct
{
  public int is_test = 0;
  
  public SLqzGetShareInfoReq() {}
  
  public SLqzGetShareInfoReq(int is_test)
  {
    this.is_test = is_test;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Passing is_test as the default keeps its current value when tag 0 is absent.
    this.is_test = stream.read(this.is_test, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.is_test, 0);
  }
}
