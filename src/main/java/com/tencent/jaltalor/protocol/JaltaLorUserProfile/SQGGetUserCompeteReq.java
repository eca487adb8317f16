/*
 * Request message with only paging parameters, page size at JCE tag 0 and page number at tag 1;
 * both are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserCompeteReq
  extends JceStruct
{
  public int page_no = 0;
  public int page_size = 0;
  
  public SQGGetUserCompeteReq() {}
  
  /**
   * The arguments go size first, then page number, the same order as their tags.
   */
  public SQGGetUserCompeteReq(int pageSize, int pageNo)
  {
    this.page_size = pageSize;
    this.page_no = pageNo;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.page_size = inputStream.read(this.page_size, 0, false);
    this.page_no = inputStream.read(this.page_no, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.page_size, 0);
    outputStream.write(this.page_no, 1);
  }
}
