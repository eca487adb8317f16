/*
 * A JCE request for a page of an anchor's lottery history, with anchor_id, page_no and page_size
 * at tags 0, 1 and 2. All three are primitives, so writeTo always sends each of them.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryHistoryReq
  extends JceStruct
{
  public long anchor_id = 0L;
  public int page_no = 0;
  public int page_size = 0;
  
  public SGetLotteryHistoryReq() {}
  
  public SGetLotteryHistoryReq(long anchorId, int pageNo, int pageSize)
  {
    this.anchor_id = anchorId;
    this.page_no = pageNo;
    this.page_size = pageSize;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each read passes the current value as its default, so a missing tag leaves that field
    // unchanged.
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.page_no = stream.read(this.page_no, 1, false);
    this.page_size = stream.read(this.page_size, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // The tags are written in ascending order, matching the order readFrom reads them.
    stream.write(this.anchor_id, 0);
    stream.write(this.page_no, 1);
    stream.write(this.page_size, 2);
  }
}
