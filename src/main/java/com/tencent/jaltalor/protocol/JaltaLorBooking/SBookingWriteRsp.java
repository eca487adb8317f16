/*
 * JCE response struct holding one string at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingWriteRsp
  extends JceStruct
{
  public String empty = "";
  
  public SBookingWriteRsp() {}
  
  public SBookingWriteRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    empty = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null string leaves the encoding empty.
    if (empty != null) {
      outputStream.write(empty, 0);
    }
  }
}
