/*
 * Request with a single int tt under JCE tag 0, read and written symmetrically.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushMsgReq
  extends JceStruct
{
  public int tt = 0;
  
  public SPushMsgReq() {}
  
  public SPushMsgReq(int tt)
  {
    this.tt = tt;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(tt, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // tt stays at its prior value, 0 on a fresh instance, if tag 0 is missing.
    tt = stream.read(tt, 0, false);
  }
}
