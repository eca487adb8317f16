/*
 * Carries one int result code, ret, as tag 0 of a JCE struct. Both directions treat the tag as
 * optional, so a missing tag leaves ret at its current value, which is 0 on a fresh object.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWnsStatReportRsp
  extends JceStruct
{
  public int ret = 0;
  
  public SWnsStatReportRsp() {}
  
  public SWnsStatReportRsp(int ret)
  {
    this.ret = ret;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.ret, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.ret = stream.read(this.ret, 0, false);
  }
}
