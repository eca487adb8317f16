/*
 * JCE response struct with a single string at tag 0, written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingWriteBatchRsp
  extends JceStruct
{
  public String empty = "";
  
  public SBookingWriteBatchRsp() {}
  
  public SBookingWriteBatchRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    empty = inputStream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (empty != null) {
      outputStream.write(empty, 0);
    }
  }
}
