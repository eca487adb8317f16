/*
 * A JCE request with an anchor id at tag 0 and a lottery id at tag 1, for fetching one lottery's
 * details.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryInfoReq
  extends JceStruct
{
  public long anchor_id = 0L;
  public String lottery_id = "";
  
  public SGetLotteryInfoReq() {}
  
  public SGetLotteryInfoReq(long anchorId, String lotteryId)
  {
    this.anchor_id = anchorId;
    this.lottery_id = lotteryId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.lottery_id = stream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // anchor_id is always written, while a null lottery_id leaves tag 1 out.
    stream.write(this.anchor_id, 0);
    if (this.lottery_id != null) {
      stream.write(this.lottery_id, 1);
    }
  }
}
