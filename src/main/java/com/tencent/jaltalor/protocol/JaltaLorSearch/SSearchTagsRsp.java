/*
 * Carries tag search results: a list of SSearchTagsItem, a total count, a b_end flag, a string
 * list, a second item list and a result type, under JCE tags 0 to 5. readFrom and writeTo walk the
 * same tags in ascending order. Null lists are not written and decode back as null. Static
 * one-element lists serve as type templates for the reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSearchTagsRsp
  extends JceStruct
{
  static ArrayList<SSearchTagsItem> cache_recomm_list;
  static ArrayList<String> cache_segstr_list;
  static ArrayList<SSearchTagsItem> cache_tag_list;
  static int cache_result_type;
  public boolean b_end = true;
  public ArrayList<SSearchTagsItem> recomm_list = null;
  public int result_type = 1;
  public ArrayList<String> segstr_list = null;
  public ArrayList<SSearchTagsItem> tag_list = null;
  public int total_num = 0;
  
  static
  {
    // Two separate template lists, each with one blank SSearchTagsItem, give the reader the
    // element type for tags 0 and 4; the item variable is reassigned so each list gets its own
    // instance.
    cache_tag_list = new ArrayList();
    SSearchTagsItem item = new SSearchTagsItem();
    cache_tag_list.add(item);
    cache_segstr_list = new ArrayList();
    cache_segstr_list.add("");
    cache_recomm_list = new ArrayList();
    item = new SSearchTagsItem();
    cache_recomm_list.add(item);
    cache_result_type = 0;
  }
  
  public SSearchTagsRsp() {}
  
  public SSearchTagsRsp(ArrayList<SSearchTagsItem> tag_list, int total_num, boolean b_end, ArrayList<String> segstr_list, ArrayList<SSearchTagsItem> recomm_list, int result_type)
  {
    this.tag_list = tag_list;
    this.total_num = total_num;
    this.b_end = b_end;
    this.segstr_list = segstr_list;
    this.recomm_list = recomm_list;
    this.result_type = result_type;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // Absent list tags give null, so callers must check tag_list and recomm_list before iterating.
    this.tag_list = ((ArrayList)inputStream.read(cache_tag_list, 0, false));
    this.total_num = inputStream.read(this.total_num, 1, false);
    this.b_end = inputStream.read(this.b_end, 2, false);
    this.segstr_list = ((ArrayList)inputStream.read(cache_segstr_list, 3, false));
    this.recomm_list = ((ArrayList)inputStream.read(cache_recomm_list, 4, false));
    // result_type keeps its current value, 1 on a fresh object, when tag 5 is absent.
    this.result_type = inputStream.read(this.result_type, 5, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.tag_list != null) {
      outputStream.write(this.tag_list, 0);
    }
    outputStream.write(this.total_num, 1);
    outputStream.write(this.b_end, 2);
    if (this.segstr_list != null) {
      outputStream.write(this.segstr_list, 3);
    }
    if (this.recomm_list != null) {
      outputStream.write(this.recomm_list, 4);
    }
    outputStream.write(this.result_type, 5);
  }
}
