/*
 * Wraps an optional list of feed tag items under JCE tag 0. readFrom decodes it with the static
 * one-item sample list, and writeTo omits the tag when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAddFeedsExtData
  extends JceStruct
{
  static ArrayList<SFeedsTagItem> cache_tag_list;
  public ArrayList<SFeedsTagItem> tag_list = null;
  
  static
  {
    // The sample entry tells the decoder that each list element is an SFeedsTagItem.
    cache_tag_list = new ArrayList();
    SFeedsTagItem tagItem = new SFeedsTagItem();
    cache_tag_list.add(tagItem);
  }
  
  public SAddFeedsExtData() {}
  
  public SAddFeedsExtData(ArrayList<SFeedsTagItem> tagList)
  {
    this.tag_list = tagList;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.tag_list = ((ArrayList)input.read(cache_tag_list, 0, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.tag_list != null) {
      output.write(this.tag_list, 0);
    }
  }
}
