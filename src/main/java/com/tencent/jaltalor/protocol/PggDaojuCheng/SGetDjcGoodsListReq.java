/*
 * Paged list request holding anchor_id, page number, page size and a query string on tags 0 to 3.
 * All four are optional on read, and the query string is skipped on write when it is null.
 */
package com.tencent.jaltalor.protocol.PggDaojuCheng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetDjcGoodsListReq
  extends JceStruct
{
  public long anchor_id = 0L;
  public int page_num = 0;
  /**
   * This default of 10 is also the read fallback: a fresh object decoded from a stream without tag
   * 2 keeps page_size 10, and page_num stays 0.
   */
  public int page_size = 10;
  public String query_str = "";
  
  public SGetDjcGoodsListReq() {}
  
  public SGetDjcGoodsListReq(long anchor_id, int page_num, int page_size, String query_str)
  {
    this.anchor_id = anchor_id;
    this.page_num = page_num;
    this.page_size = page_size;
    this.query_str = query_str;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    stream.write(this.page_num, 1);
    stream.write(this.page_size, 2);
    if (this.query_str != null) {
      stream.write(this.query_str, 3);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.page_num = stream.read(this.page_num, 1, false);
    this.page_size = stream.read(this.page_size, 2, false);
    this.query_str = stream.readString(3, false);
  }
}
