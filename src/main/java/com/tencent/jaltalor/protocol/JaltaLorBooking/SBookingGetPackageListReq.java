/*
 * JCE request struct that carries only an appid string at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingGetPackageListReq
  extends JceStruct
{
  public String appid = "";
  
  public SBookingGetPackageListReq() {}
  
  public SBookingGetPackageListReq(String appId)
  {
    appid = appId;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    appid = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null appid gives an encoding with no tags at all.
    if (appid != null) {
      outputStream.write(appid, 0);
    }
  }
}
