/*
 * Response carrying a single int ret under JCE tag 0, mirrored by writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushMsgRsp
  extends JceStruct
{
  public int ret = 0;
  
  public SPushMsgRsp() {}
  
  public SPushMsgRsp(int ret)
  {
    this.ret = ret;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(ret, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // When tag 0 is absent, ret keeps its current value as the fallback.
    ret = stream.read(ret, 0, false);
  }
}
