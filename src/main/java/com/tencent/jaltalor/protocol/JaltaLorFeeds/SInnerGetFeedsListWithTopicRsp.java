/*
 * Holds a reply with a page of SGetFeedsDetailRsp entries for a topic, an is_end flag and the
 * topic_id, as JCE tags 0 to 2. Unlike the tag feeds reply, it carries no context string.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 拉取指定topic的feeds list
 */
public final class SInnerGetFeedsListWithTopicRsp
  extends JceStruct
{
  /**
   * Static template whose single SGetFeedsDetailRsp element guides readFrom in decoding the tag 0
   * list.
   */
  static ArrayList<SGetFeedsDetailRsp> cache_feeds_list;
  public ArrayList<SGetFeedsDetailRsp> feeds_list = null;
  public boolean is_end = false;
  public long topic_id = 0L;
  
  static
  {
    cache_feeds_list = new ArrayList();
    SGetFeedsDetailRsp rsp = new SGetFeedsDetailRsp();
    cache_feeds_list.add(rsp);
  }
  
  public SInnerGetFeedsListWithTopicRsp() {}
  
  public SInnerGetFeedsListWithTopicRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, boolean is_end, long topic_id)
  {
    this.feeds_list = feeds_list;
    this.is_end = is_end;
    this.topic_id = topic_id;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.feeds_list = ((ArrayList)inputStream.read(cache_feeds_list, 0, false));
    this.is_end = inputStream.read(this.is_end, 1, false);
    this.topic_id = inputStream.read(this.topic_id, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list omits tag 0; is_end and topic_id are always written.
    if (this.feeds_list != null) {
      outputStream.write(this.feeds_list, 0);
    }
    outputStream.write(this.is_end, 1);
    outputStream.write(this.topic_id, 2);
  }
}
