/*
 * A JCE request struct holding one lottery id at tag 0, read and written under the same tag
 * number.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateLotteryReq
  extends JceStruct
{
  public String lottery_id = "";
  
  public SCreateLotteryReq() {}
  
  public SCreateLotteryReq(String lotteryId)
  {
    this.lottery_id = lotteryId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.lottery_id = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // When lottery_id is null nothing is written, so the peer sees an empty struct.
    if (this.lottery_id != null) {
      stream.write(this.lottery_id, 0);
    }
  }
}
