/*
 * JCE struct for one booking entry: an item key at tag 0 and its string value at tag 1, used on
 * its own and inside the booking request and response lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookingItem
  extends JceStruct
{
  public String item_key = "";
  public String value = "";
  
  public SBookingItem() {}
  
  public SBookingItem(String itemKey, String value)
  {
    item_key = itemKey;
    this.value = value;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    item_key = inputStream.readString(0, false);
    // Both tags are optional, so a stream that carries only the key still decodes.
    value = inputStream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Either string may be null and is then left out.
    if (item_key != null) {
      outputStream.write(item_key, 0);
    }
    if (value != null) {
      outputStream.write(value, 1);
    }
  }
}
