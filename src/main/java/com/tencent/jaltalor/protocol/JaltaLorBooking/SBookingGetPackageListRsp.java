/*
 * JCE response struct listing package id strings at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBookingGetPackageListRsp
  extends JceStruct
{
  /**
   * Template list whose one empty string tells the stream that tag 0 is a list of strings.
   */
  static ArrayList<String> cache_package_list = new ArrayList();
  public ArrayList<String> package_list = null;
  
  static
  {
    cache_package_list.add("");
  }
  
  public SBookingGetPackageListRsp() {}
  
  public SBookingGetPackageListRsp(ArrayList<String> packageList)
  {
    package_list = packageList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    package_list = ((ArrayList)inputStream.read(cache_package_list, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // When the list is null, nothing is written.
    if (package_list != null) {
      outputStream.write(package_list, 0);
    }
  }
}
