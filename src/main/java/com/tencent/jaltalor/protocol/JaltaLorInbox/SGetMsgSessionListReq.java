/*
 * Request struct holding page_no, page_size, page_start and category at tags 0 to 3. All four are
 * ints and all are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgSessionListReq extends JceStruct {
  /**
   * This field starts at 1 unlike the others, so a fresh object read from a stream without tag 0
   * ends with page_no 1, not 0.
   */
  public int page_no=1;
  
  public int page_size=0;;
  
  public int page_start=0;;
  
  public int category=0;
  
  static int cache_category=0;

  public SGetMsgSessionListReq() {}

  public SGetMsgSessionListReq(int pageNo, int pageSize, int pageStart, int categoryValue) {
    this.page_no = pageNo;
    this.page_size = pageSize;
    this.page_start = pageStart;
    this.category = categoryValue;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.page_no, 0);
    outputStream.write(this.page_size, 1);
    outputStream.write(this.page_start, 2);
    outputStream.write(this.category, 3);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.page_no = inputStream.read(this.page_no, 0, false);
    this.page_size = inputStream.read(this.page_size, 1, false);
    this.page_start = inputStream.read(this.page_start, 2, false);
    this.category = inputStream.read(this.category, 3, false);
  }
}
