/*
 * A request that carries one optional appid string at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPreDownload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookPreDownloadReq
  extends JceStruct
{
  public String appid = "";
  
  public SBookPreDownloadReq() {}
  
  public SBookPreDownloadReq(String appid)
  {
    this.appid = appid;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.appid = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null appid writes nothing, so an empty message goes out instead of an exception.
    if (this.appid != null) {
      outputStream.write(this.appid, 0);
    }
  }
}
