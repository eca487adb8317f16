/*
 * JCE request struct with appid, package id, a key prefix string and an int count under tags 0 to
 * 3; readFrom and writeTo walk the same tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingGetKeyListReq
  extends JceStruct
{
  public int count = 0;
  public String appid = "";
  public String package_id = "";
  public String prefix_key = "";
  
  public SBookingGetKeyListReq() {}
  
  /**
   * The constructor arguments follow tag order, not the order of the field declarations.
   */
  public SBookingGetKeyListReq(String appId, String packageId, String prefixKey, int count)
  {
    appid = appId;
    package_id = packageId;
    prefix_key = prefixKey;
    this.count = count;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    appid = inputStream.readString(0, false);
    package_id = inputStream.readString(1, false);
    prefix_key = inputStream.readString(2, false);
    // count keeps its current value, 0 on a new instance, when tag 3 is missing.
    count = inputStream.read(count, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (appid != null) {
      outputStream.write(appid, 0);
    }
    if (package_id != null) {
      outputStream.write(package_id, 1);
    }
    // A null prefix leaves out tag 2 entirely, which differs on the wire from an empty prefix.
    if (prefix_key != null) {
      outputStream.write(prefix_key, 2);
    }
    outputStream.write(count, 3);
  }
}
