/*
 * Response with one boolean under JCE tag 0. The boolean defaults to true rather than false.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIsFirstRechargeRsp
  extends JceStruct
{
  public boolean has_first_recharge = true;
  
  public SIsFirstRechargeRsp() {}
  
  public SIsFirstRechargeRsp(boolean has_first_recharge)
  {
    this.has_first_recharge = has_first_recharge;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(has_first_recharge, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // With no tag 0 in the stream, a fresh instance keeps true, because the current value is the
    // fallback.
    has_first_recharge = stream.read(has_first_recharge, 0, false);
  }
}
