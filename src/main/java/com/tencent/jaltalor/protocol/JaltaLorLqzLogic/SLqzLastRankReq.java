/*
 * Paging request for a rank list: page_num, page_size and is_test are ints at tags 0, 1 and 2, and
 * all three are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzLastRankReq
  extends JceStruct
{
  public int is_test = 0;
  public int page_num = 0;
  public int page_size = 0;
  
  public SLqzLastRankReq() {}
  
  /**
   * Argument order is the tag order, page_num first.
   */
  public SLqzLastRankReq(int page_num, int page_size, int is_test)
  {
    this.page_num = page_num;
    this.page_size = page_size;
    this.is_test = is_test;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each read passes the current value as its default, so missing tags keep whatever the fields
    // already hold.
    this.page_num = stream.read(this.page_num, 0, false);
    this.page_size = stream.read(this.page_size, 1, false);
    this.is_test = stream.read(this.is_test, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.page_num, 0);
    stream.write(this.page_size, 1);
    stream.write(this.is_test, 2);
  }
}
