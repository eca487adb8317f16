/*
 * Request message for a paged QQ fans list: uid at tag 0, the per-page count at tag 1 and the page
 * number at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetQQFansListReq
  extends JceStruct
{
  public int count = 0;
  public int page_no = 0;
  public long uid = 0L;
  
  public SQGGetQQFansListReq() {}
  
  /**
   * The second argument, pageCount, fills count (tag 1) and the third fills page_no (tag 2). All
   * three fields are primitives, so writeTo never skips any of them.
   */
  public SQGGetQQFansListReq(long userId, int pageCount, int pageNo)
  {
    this.uid = userId;
    this.count = pageCount;
    this.page_no = pageNo;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.uid = inputStream.read(this.uid, 0, false);
    this.count = inputStream.read(this.count, 1, false);
    this.page_no = inputStream.read(this.page_no, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.uid, 0);
    outputStream.write(this.count, 1);
    outputStream.write(this.page_no, 2);
  }
}
