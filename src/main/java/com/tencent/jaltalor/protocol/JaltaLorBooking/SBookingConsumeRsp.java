/*
 * JCE response struct holding a list of SBookingItem key/value entries at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBookingConsumeRsp
  extends JceStruct
{
  /**
   * One-element template list: the input stream takes the element type from its single
   * SBookingItem when it decodes tag 0.
   */
  static ArrayList<SBookingItem> cache_item_list = new ArrayList();
  public ArrayList<SBookingItem> item_list = null;
  
  static
  {
    cache_item_list.add(new SBookingItem());
  }
  
  public SBookingConsumeRsp() {}
  
  public SBookingConsumeRsp(ArrayList<SBookingItem> itemList)
  {
    item_list = itemList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    item_list = ((ArrayList)inputStream.read(cache_item_list, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list writes nothing, while an empty list is still written.
    if (item_list != null) {
      outputStream.write(item_list, 0);
    }
  }
}
