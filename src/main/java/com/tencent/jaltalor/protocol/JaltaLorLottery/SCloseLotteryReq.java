/*
 * A JCE request struct carrying one lottery id at tag 0, which writeTo and readFrom share, so both
 * sides must agree on it.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCloseLotteryReq
  extends JceStruct
{
  public String lottery_id = "";
  
  public SCloseLotteryReq() {}
  
  public SCloseLotteryReq(String lotteryId)
  {
    this.lottery_id = lotteryId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.lottery_id = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null id is skipped, so the encoded struct simply has no tag 0 rather than failing.
    if (this.lottery_id != null) {
      stream.write(this.lottery_id, 0);
    }
  }
}
