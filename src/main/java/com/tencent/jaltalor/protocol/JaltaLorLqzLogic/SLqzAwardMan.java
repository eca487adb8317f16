/*
 * Pairs a uid with an award amount, both longs at tags 0 and 1; both are always written, so even a
 * zero amount is sent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzAwardMan
  extends JceStruct
{
  public long award_money = 0L;
  public long uid = 0L;
  
  public SLqzAwardMan() {}
  
  /**
   * uid comes first among the parameters because it is tag 0.
   */
  public SLqzAwardMan(long uid, long award_money)
  {
    this.uid = uid;
    this.award_money = award_money;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.uid = stream.read(this.uid, 0, false);
    this.award_money = stream.read(this.award_money, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.uid, 0);
    stream.write(this.award_money, 1);
  }
}
