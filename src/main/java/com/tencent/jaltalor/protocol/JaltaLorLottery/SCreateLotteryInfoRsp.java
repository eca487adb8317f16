/*
 * A JCE response to lottery creation: an int result code ret at tag 0 and a lottery id string at
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateLotteryInfoRsp
  extends JceStruct
{
  public String lottery_id = "";
  public int ret = 0;
  
  public SCreateLotteryInfoRsp() {}
  
  public SCreateLotteryInfoRsp(int ret, String lotteryId)
  {
    this.ret = ret;
    this.lottery_id = lotteryId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // If tag 0 is absent, ret keeps its current value because that value is passed as the default.
    this.ret = stream.read(this.ret, 0, false);
    this.lottery_id = stream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // ret is always written, even when 0, while a null lottery_id is dropped.
    stream.write(this.ret, 0);
    if (this.lottery_id != null) {
      stream.write(this.lottery_id, 1);
    }
  }
}
