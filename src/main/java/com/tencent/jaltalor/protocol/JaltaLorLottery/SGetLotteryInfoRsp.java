/*
 * A JCE response carrying a SQLotteryInfo struct at tag 0 and a button text string at tag 1.
 * readFrom uses a static template instance to decode the struct, and writeTo skips either field
 * when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryInfoRsp
  extends JceStruct
{
  /**
   * This template is shared by all instances and only tells the stream which struct type to build
   * for tag 0.
   */
  static SQLotteryInfo cache_lottery_info = new SQLotteryInfo();
  public String button_txt = "";
  public SQLotteryInfo lottery_info = null;
  
  public SGetLotteryInfoRsp() {}
  
  public SGetLotteryInfoRsp(SQLotteryInfo lotteryInfo, String buttonTxt)
  {
    this.lottery_info = lotteryInfo;
    this.button_txt = buttonTxt;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.lottery_info = ((SQLotteryInfo)stream.read(cache_lottery_info, 0, false));
    this.button_txt = stream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Both fields are optional on the wire, so a response with neither set encodes as an empty
    // struct.
    if (this.lottery_info != null) {
      stream.write(this.lottery_info, 0);
    }
    if (this.button_txt != null) {
      stream.write(this.button_txt, 1);
    }
  }
}
