/*
 * Carries suggestion results: a list of SSearchSmartboxItem, a total count, a b_end flag, a string
 * list and a result type. readFrom and writeTo handle the same JCE tags, 0 to 3 and 5, in
 * ascending order. Null lists are left out when writing and decode back as null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSearchSmartboxRsp
  extends JceStruct
{
  static ArrayList<SSearchSmartboxItem> cache_smartbox_list;
  static ArrayList<String> cache_segstr_list;
  static int cache_result_type;
  public boolean b_end = true;
  public int result_type = 1;
  public ArrayList<String> segstr_list = null;
  public ArrayList<SSearchSmartboxItem> smartbox_list = null;
  public int total_num = 0;
  
  static
  {
    // The single blank item lets the reader take the element type for tag 0 from the list's first
    // entry; cache_segstr_list does the same with one string for tag 3.
    cache_smartbox_list = new ArrayList();
    SSearchSmartboxItem item = new SSearchSmartboxItem();
    cache_smartbox_list.add(item);
    cache_segstr_list = new ArrayList();
    cache_segstr_list.add("");
    cache_result_type = 0;
  }
  
  public SSearchSmartboxRsp() {}
  
  public SSearchSmartboxRsp(ArrayList<SSearchSmartboxItem> smartbox_list, int total_num, boolean b_end, ArrayList<String> segstr_list, int result_type)
  {
    this.smartbox_list = smartbox_list;
    this.total_num = total_num;
    this.b_end = b_end;
    this.segstr_list = segstr_list;
    this.result_type = result_type;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.smartbox_list = ((ArrayList)inputStream.read(cache_smartbox_list, 0, false));
    this.total_num = inputStream.read(this.total_num, 1, false);
    this.b_end = inputStream.read(this.b_end, 2, false);
    this.segstr_list = ((ArrayList)inputStream.read(cache_segstr_list, 3, false));
    // Tag 4 is skipped: neither readFrom nor writeTo uses it, so result_type stays at tag 5, and a
    // tag-4 field in the input is passed over by the tag lookup.
    this.result_type = inputStream.read(this.result_type, 5, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.smartbox_list != null) {
      outputStream.write(this.smartbox_list, 0);
    }
    outputStream.write(this.total_num, 1);
    outputStream.write(this.b_end, 2);
    if (this.segstr_list != null) {
      outputStream.write(this.segstr_list, 3);
    }
    outputStream.write(this.result_type, 5);
  }
}
