/*
 * Holds the reply to the internal delete, with a single string, empty, at JCE tag 0; it is left
 * out of the stream when null, and readFrom overwrites it with whatever readString returns.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 接口删除的回应包
 */
public final class SInnerDelFeedsRsp
  extends JceStruct
{
  public String empty = "";
  
  public SInnerDelFeedsRsp() {}
  
  public SInnerDelFeedsRsp(String empty)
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
