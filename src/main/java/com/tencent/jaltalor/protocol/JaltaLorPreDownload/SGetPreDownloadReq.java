/*
 * A request with a single optional string field named empty at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPreDownload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPreDownloadReq
  extends JceStruct
{
  public String empty = "";
  
  public SGetPreDownloadReq() {}
  
  public SGetPreDownloadReq(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.empty = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null field is skipped rather than written, so the serialized request then holds no tags at
    // all.
    if (this.empty != null) {
      outputStream.write(this.empty, 0);
    }
  }
}
