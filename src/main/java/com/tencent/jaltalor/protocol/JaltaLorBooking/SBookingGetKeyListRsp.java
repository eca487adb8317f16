/*
 * JCE response struct holding a list of key strings at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBookingGetKeyListRsp
  extends JceStruct
{
  /**
   * Template list with one empty string, so the input stream decodes tag 0 as a list of strings;
   * every instance shares it.
   */
  static ArrayList<String> cache_key_list = new ArrayList();
  public ArrayList<String> key_list = null;
  
  static
  {
    cache_key_list.add("");
  }
  
  public SBookingGetKeyListRsp() {}
  
  public SBookingGetKeyListRsp(ArrayList<String> keyList)
  {
    key_list = keyList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    key_list = ((ArrayList)inputStream.read(cache_key_list, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list leaves tag 0 out.
    if (key_list != null) {
      outputStream.write(key_list, 0);
    }
  }
}
