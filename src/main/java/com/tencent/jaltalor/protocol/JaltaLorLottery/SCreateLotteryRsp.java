/*
 * A JCE response struct with one info string at tag 0, used by both writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateLotteryRsp
  extends JceStruct
{
  public String info = "";
  
  public SCreateLotteryRsp() {}
  
  public SCreateLotteryRsp(String info)
  {
    this.info = info;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.info = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null info is skipped, so the encoded struct can be empty.
    if (this.info != null) {
      stream.write(this.info, 0);
    }
  }
}
