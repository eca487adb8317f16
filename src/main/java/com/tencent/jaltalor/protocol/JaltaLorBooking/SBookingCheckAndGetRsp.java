/*
 * JCE response struct with an int exist flag at tag 0 and a string value at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingCheckAndGetRsp
  extends JceStruct
{
  public int exist = 0;
  public String value = "";
  
  public SBookingCheckAndGetRsp() {}
  
  public SBookingCheckAndGetRsp(int exist, String value)
  {
    this.exist = exist;
    this.value = value;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    exist = inputStream.read(exist, 0, false);
    value = inputStream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // exist is always written, so tag 0 is present even when it is zero; value is skipped when
    // null.
    outputStream.write(exist, 0);
    if (value != null) {
      outputStream.write(value, 1);
    }
  }
}
