/*
 * Request with a single int tt under JCE tag 0, written and read with the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIsFirstRechargeReq
  extends JceStruct
{
  public int tt = 0;
  
  public SIsFirstRechargeReq() {}
  
  public SIsFirstRechargeReq(int tt)
  {
    this.tt = tt;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(tt, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The numeric read falls back to the current tt when tag 0 is not present.
    tt = stream.read(tt, 0, false);
  }
}
