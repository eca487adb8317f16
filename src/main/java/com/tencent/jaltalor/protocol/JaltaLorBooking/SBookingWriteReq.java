/*
 * JCE request struct for writing one entry: appid, package id, an int write type and a nested
 * SBookingItem, under tags 0 to 3. The item is decoded through a static template and written only
 * when set.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingWriteReq
  extends JceStruct
{
  static SBookingItem cache_item = new SBookingItem();
  public String appid = "";
  public SBookingItem item = null;
  public String package_id = "";
  public int write_type = 0;
  
  public SBookingWriteReq() {}
  
  public SBookingWriteReq(String appId, String packageId, int writeType, SBookingItem item)
  {
    appid = appId;
    package_id = packageId;
    write_type = writeType;
    this.item = item;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    appid = inputStream.readString(0, false);
    package_id = inputStream.readString(1, false);
    // write_type keeps its current value as the default if tag 2 is absent.
    write_type = inputStream.read(write_type, 2, false);
    item = ((SBookingItem)inputStream.read(cache_item, 3, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (appid != null) {
      outputStream.write(appid, 0);
    }
    if (package_id != null) {
      outputStream.write(package_id, 1);
    }
    // write_type is written unconditionally, so tag 2 is present even when it is 0.
    outputStream.write(write_type, 2);
    if (item != null) {
      outputStream.write(item, 3);
    }
  }
}
