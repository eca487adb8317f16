/*
 * JCE response struct that returns SBookingItem entries as a list at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBookingGetListRsp
  extends JceStruct
{
  /**
   * Single-element template list; the stream takes the element type, SBookingItem, from its one
   * entry.
   */
  static ArrayList<SBookingItem> cache_item_list = new ArrayList();
  public ArrayList<SBookingItem> item_list = null;
  
  static
  {
    cache_item_list.add(new SBookingItem());
  }
  
  public SBookingGetListRsp() {}
  
  public SBookingGetListRsp(ArrayList<SBookingItem> itemList)
  {
    item_list = itemList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    item_list = ((ArrayList)inputStream.read(cache_item_list, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list writes nothing, so a reader sees tag 0 as absent.
    if (item_list != null) {
      outputStream.write(item_list, 0);
    }
  }
}
