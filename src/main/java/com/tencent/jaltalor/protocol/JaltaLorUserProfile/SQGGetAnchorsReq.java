/*
 * Request message for a paged anchor query. It carries an app id, page size, page number and
 * anchor status, and converts them to and from JCE tagged fields 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetAnchorsReq
  extends JceStruct
{
  static int cache_anchor_status;
  public int anchor_status = 0;
  public String app_id = "";
  public int page_no = 0;
  public int page_size = 0;
  
  public SQGGetAnchorsReq() {}
  
  public SQGGetAnchorsReq(String appId, int pageSize, int pageNo, int anchorStatus)
  {
    this.app_id = appId;
    this.page_size = pageSize;
    this.page_no = pageNo;
    this.anchor_status = anchorStatus;
  }
  
  /**
   * Each field is read by its tag. For the int fields the current value is passed as the fallback,
   * so a tag absent from the stream leaves that field unchanged.
   */
  public void readFrom(JceInputStream inputStream)
  {
    this.app_id = inputStream.readString(0, false);
    this.page_size = inputStream.read(this.page_size, 1, false);
    this.page_no = inputStream.read(this.page_no, 2, false);
    this.anchor_status = inputStream.read(this.anchor_status, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.app_id != null) {
      outputStream.write(this.app_id, 0);
    }
    outputStream.write(this.page_size, 1);
    outputStream.write(this.page_no, 2);
    outputStream.write(this.anchor_status, 3);
  }
}
