/*
 * JCE request struct for writing many entries at once: appid, package id, an int write type and a
 * list of SBookingItem, under tags 0 to 3. It has one write_type field, which covers the whole
 * list, whereas SBookingWriteReq carries a single item.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBookingWriteBatchReq
  extends JceStruct
{
  /**
   * Template list with one SBookingItem, so tag 3 decodes as a list of that struct.
   */
  static ArrayList<SBookingItem> cache_item_list = new ArrayList();
  public String appid = "";
  public String package_id = "";
  public int write_type = 0;
  public ArrayList<SBookingItem> item_list = null;
  
  static
  {
    cache_item_list.add(new SBookingItem());
  }
  
  public SBookingWriteBatchReq() {}
  
  public SBookingWriteBatchReq(String appId, String packageId, int writeType, ArrayList<SBookingItem> itemList)
  {
    appid = appId;
    package_id = packageId;
    write_type = writeType;
    item_list = itemList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    appid = inputStream.readString(0, false);
    package_id = inputStream.readString(1, false);
    write_type = inputStream.read(write_type, 2, false);
    // The list is decoded through the static template, not through item_list, which starts out
    // null.
    item_list = ((ArrayList)inputStream.read(cache_item_list, 3, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (appid != null) {
      outputStream.write(appid, 0);
    }
    if (package_id != null) {
      outputStream.write(package_id, 1);
    }
    // write_type is always written, so tag 2 carries 0 when unset; item_list is left out when
    // null.
    outputStream.write(write_type, 2);
    if (item_list != null) {
      outputStream.write(item_list, 3);
    }
  }
}
