/*
 * Request struct carrying page_no and page_size at tags 0 and 1. Both are always written and both
 * are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserBlackListReq extends JceStruct {
  /**
   * This starts at 0, whereas the session-list request starts page_no at 1, so the two requests
   * send different values when left unset.
   */
  public int page_no=0;
  
  public int page_size=0;;

  public SGetUserBlackListReq() {}

  public SGetUserBlackListReq(int pageNo, int pageSize) {
    this.page_no = pageNo;
    this.page_size = pageSize;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.page_no, 0);
    outputStream.write(this.page_size, 1);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.page_no = inputStream.read(this.page_no, 0, false);
    this.page_size = inputStream.read(this.page_size, 1, false);
  }
}
