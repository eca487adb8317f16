/*
 * JCE request struct with appid and package id strings and an int count, under tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingConsumeReq
  extends JceStruct
{
  public int count = 0;
  public String appid = "";
  public String package_id = "";
  
  public SBookingConsumeReq() {}
  
  public SBookingConsumeReq(String appId, String packageId, int count)
  {
    appid = appId;
    package_id = packageId;
    this.count = count;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    appid = inputStream.readString(0, false);
    package_id = inputStream.readString(1, false);
    // count is read with its current value as the default, so a fresh instance that reads a stream
    // without tag 2 keeps 0.
    count = inputStream.read(count, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Null strings are left out of the stream; count is always written.
    if (appid != null) {
      outputStream.write(appid, 0);
    }
    if (package_id != null) {
      outputStream.write(package_id, 1);
    }
    outputStream.write(count, 2);
  }
}
