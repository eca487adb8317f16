/*
 * A JCE request for a page of lottery history, filtered by date, anchor id, lottery id and status,
 * with page number and size. The six fields sit at tags 0 to 5 in that order, and readFrom and
 * writeTo walk them in the same ascending order. The strings are optional on the wire, while the
 * four numeric fields are always sent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryHistoryBatchReq
  extends JceStruct
{
  public long anchor_id = 0L;
  public String date = "";
  public String lottery_id = "";
  public int lottery_stat = 0;
  public int page_no = 0;
  public int page_size = 0;
  
  public SGetLotteryHistoryBatchReq() {}
  
  /**
   * The parameter order follows the tag order: date is 0, anchorId 1, lotteryId 2, lotteryStat 3,
   * pageNo 4 and pageSize 5.
   */
  public SGetLotteryHistoryBatchReq(String date, long anchorId, String lotteryId, int lotteryStat, int pageNo, int pageSize)
  {
    this.date = date;
    this.anchor_id = anchorId;
    this.lottery_id = lotteryId;
    this.lottery_stat = lotteryStat;
    this.page_no = pageNo;
    this.page_size = pageSize;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.date = stream.readString(0, false);
    // Each numeric read passes the current value as its default, so a request built with pageSize
    // 20 keeps 20 if tag 5 is missing.
    this.anchor_id = stream.read(this.anchor_id, 1, false);
    this.lottery_id = stream.readString(2, false);
    this.lottery_stat = stream.read(this.lottery_stat, 3, false);
    this.page_no = stream.read(this.page_no, 4, false);
    this.page_size = stream.read(this.page_size, 5, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null strings are skipped, so a request with no date filter just lacks tag 0.
    if (this.date != null) {
      stream.write(this.date, 0);
    }
    stream.write(this.anchor_id, 1);
    if (this.lottery_id != null) {
      stream.write(this.lottery_id, 2);
    }
    stream.write(this.lottery_stat, 3);
    stream.write(this.page_no, 4);
    stream.write(this.page_size, 5);
  }
}
