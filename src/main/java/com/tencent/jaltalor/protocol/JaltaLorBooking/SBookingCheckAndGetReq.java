/*
 * JCE request struct that names one item by appid, package id and item key, under tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingCheckAndGetReq
  extends JceStruct
{
  public String appid = "";
  public String item_key = "";
  public String package_id = "";
  
  public SBookingCheckAndGetReq() {}
  
  public SBookingCheckAndGetReq(String appId, String packageId, String itemKey)
  {
    appid = appId;
    package_id = packageId;
    item_key = itemKey;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // Each tag is read as optional, so an absent field does not stop decoding of the later ones.
    appid = inputStream.readString(0, false);
    package_id = inputStream.readString(1, false);
    item_key = inputStream.readString(2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Each string is written only when non-null, so a null field drops its tag; an empty string is
    // still written.
    if (appid != null) {
      outputStream.write(appid, 0);
    }
    if (package_id != null) {
      outputStream.write(package_id, 1);
    }
    if (item_key != null) {
      outputStream.write(item_key, 2);
    }
  }
}
