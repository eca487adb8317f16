/*
 * A pre-download report request that pairs an optional appid at tag 0 with an int type at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorPreDownload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportPreDownloadReq
  extends JceStruct
{
  public String appid = "";
  public int type = 0;
  
  public SReportPreDownloadReq() {}
  
  public SReportPreDownloadReq(String appid, int type)
  {
    this.appid = appid;
    this.type = type;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.appid = inputStream.readString(0, false);
    // type stays at its current value, 0 by default, when tag 1 is missing.
    this.type = inputStream.read(this.type, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.appid != null) {
      outputStream.write(this.appid, 0);
    }
    // type is always written, even when appid was skipped for being null.
    outputStream.write(this.type, 1);
  }
}
