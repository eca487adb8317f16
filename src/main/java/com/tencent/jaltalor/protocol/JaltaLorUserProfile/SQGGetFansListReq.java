/*
 * Request message for a paged fans list of one user: uid, page size and page number go to JCE tags
 * 0, 1 and 2 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetFansListReq
  extends JceStruct
{
  public int page_no = 0;
  public int page_size = 0;
  public long uid = 0L;
  
  public SQGGetFansListReq() {}
  
  /**
   * Parameter order is uid, page size, page number, matching the tag order used by readFrom and
   * writeTo.
   */
  public SQGGetFansListReq(long userId, int pageSize, int pageNo)
  {
    this.uid = userId;
    this.page_size = pageSize;
    this.page_no = pageNo;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.uid = inputStream.read(this.uid, 0, false);
    this.page_size = inputStream.read(this.page_size, 1, false);
    this.page_no = inputStream.read(this.page_no, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.uid, 0);
    outputStream.write(this.page_size, 1);
    outputStream.write(this.page_no, 2);
  }
}
