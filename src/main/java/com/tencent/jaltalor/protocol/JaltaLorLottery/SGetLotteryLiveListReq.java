/*
 * A JCE request for a page of live lottery entries, keyed by anchor id, pid and appid, with page
 * number and size. The five fields use tags 0 to 4 in declaration order of the constructor, and
 * readFrom and writeTo share those tags. The two strings are optional on the wire; the three
 * numbers are always sent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLotteryLiveListReq
  extends JceStruct
{
  public long anchor_id = 0L;
  public String appid = "";
  public int page_no = 0;
  public int page_size = 0;
  public String pid = "";
  
  public SGetLotteryLiveListReq() {}
  
  /**
   * The parameter order follows the tags: anchorId 0, pid 1, appid 2, pageNo 3, pageSize 4.
   */
  public SGetLotteryLiveListReq(long anchorId, String pid, String appid, int pageNo, int pageSize)
  {
    this.anchor_id = anchorId;
    this.pid = pid;
    this.appid = appid;
    this.page_no = pageNo;
    this.page_size = pageSize;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.pid = stream.readString(1, false);
    this.appid = stream.readString(2, false);
    this.page_no = stream.read(this.page_no, 3, false);
    this.page_size = stream.read(this.page_size, 4, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    // Null strings are skipped, so the peer may receive a request with tags 1 or 2 missing.
    if (this.pid != null) {
      stream.write(this.pid, 1);
    }
    if (this.appid != null) {
      stream.write(this.appid, 2);
    }
    stream.write(this.page_no, 3);
    stream.write(this.page_size, 4);
  }
}
