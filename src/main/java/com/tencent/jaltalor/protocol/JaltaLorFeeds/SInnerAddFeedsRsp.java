/*
 * Holds the reply to the internal feed insert, with the new feed's feeds_id at JCE tag 0; writeTo
 * omits it when null, and readFrom takes whatever readString yields for that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 接口插入，成功，返回feeds_id
 */
public final class SInnerAddFeedsRsp
  extends JceStruct
{
  public String feeds_id = "";
  
  public SInnerAddFeedsRsp() {}
  
  public SInnerAddFeedsRsp(String feeds_id)
  {
    this.feeds_id = feeds_id;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.feeds_id = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.feeds_id != null) {
      outputStream.write(this.feeds_id, 0);
    }
  }
}
