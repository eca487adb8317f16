/*
 * A JCE request for a page of one lottery's lucky users: lottery_id at tag 0, page_no at tag 1 and
 * page_size at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryLuckyUserReq
  extends JceStruct
{
  public String lottery_id = "";
  public int page_no = 0;
  public int page_size = 0;
  
  public SGetLotteryLuckyUserReq() {}
  
  public SGetLotteryLuckyUserReq(String lotteryId, int pageNo, int pageSize)
  {
    this.lottery_id = lotteryId;
    this.page_no = pageNo;
    this.page_size = pageSize;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.lottery_id = stream.readString(0, false);
    // The current value is the default, so a request missing tag 1 keeps whatever page_no it
    // already held.
    this.page_no = stream.read(this.page_no, 1, false);
    this.page_size = stream.read(this.page_size, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null lottery_id is not written; both page fields always are.
    if (this.lottery_id != null) {
      stream.write(this.lottery_id, 0);
    }
    stream.write(this.page_no, 1);
    stream.write(this.page_size, 2);
  }
}
