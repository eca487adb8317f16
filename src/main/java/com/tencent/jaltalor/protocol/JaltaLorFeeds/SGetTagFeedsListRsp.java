/*
 * Carries one page of feed details for a tag, plus a context string and an is_end flag, encoded as
 * JCE tags 0 to 2. Decoding the list relies on the static prototype list, which is built once at
 * class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 拉取指定tag_id 的feeds list 的回应包
 */
public final class SGetTagFeedsListRsp
  extends JceStruct
{
  /**
   * Shared template list; its single SGetFeedsDetailRsp element tells the decoder which struct
   * type each list entry is.
   */
  static ArrayList<SGetFeedsDetailRsp> cache_feeds_list;
  public String context = "";
  public ArrayList<SGetFeedsDetailRsp> feeds_list = null;
  public boolean is_end = false;
  
  static
  {
    cache_feeds_list = new ArrayList();
    SGetFeedsDetailRsp rsp = new SGetFeedsDetailRsp();
    cache_feeds_list.add(rsp);
  }
  
  public SGetTagFeedsListRsp() {}
  
  public SGetTagFeedsListRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, String context, boolean is_end)
  {
    this.feeds_list = feeds_list;
    this.context = context;
    this.is_end = is_end;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.feeds_list = ((ArrayList)inputStream.read(cache_feeds_list, 0, false));
    this.context = inputStream.readString(1, false);
    this.is_end = inputStream.read(this.is_end, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list is not written, so a reader sees tag 0 as absent rather than as an empty list.
    if (this.feeds_list != null) {
      outputStream.write(this.feeds_list, 0);
    }
    if (this.context != null) {
      outputStream.write(this.context, 1);
    }
    outputStream.write(this.is_end, 2);
  }
}
