/*
 * Holds the reply to the comment notification, with one string field, empty, at JCE tag 0; writeTo
 * omits it when null, and readFrom replaces it with whatever readString returns for tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 通知回复评论pck
 */
public final class SInformFeedsCommentRsp
  extends JceStruct
{
  public String empty = "";
  
  public SInformFeedsCommentRsp() {}
  
  public SInformFeedsCommentRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.empty = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.empty != null) {
      outputStream.write(this.empty, 0);
    }
  }
}
