/*
 * A JCE request carrying one uid as a long at tag 0; writeTo always writes it, so an unset uid
 * goes out as 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGoodsAwardListReq
  extends JceStruct
{
  public long uid = 0L;
  
  public SGetGoodsAwardListReq() {}
  
  public SGetGoodsAwardListReq(long uid)
  {
    this.uid = uid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // If tag 0 is missing, uid keeps its current value, since that value is passed in as the
    // default.
    this.uid = stream.read(this.uid, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.uid, 0);
  }
}
