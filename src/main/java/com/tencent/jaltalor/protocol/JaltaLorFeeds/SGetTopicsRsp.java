/*
 * Holds a reply that lists the latest topics as STopicItem structs under JCE tag 0; writeTo skips
 * the list when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 最新的多个topic
 */
public final class SGetTopicsRsp
  extends JceStruct
{
  /**
   * Template list built once in the static block below; its one STopicItem tells the decoder the
   * element type for tag 0.
   */
  static ArrayList<STopicItem> cache_topics;
  public ArrayList<STopicItem> topics = null;
  
  static
  {
    cache_topics = new ArrayList();
    STopicItem item = new STopicItem();
    cache_topics.add(item);
  }
  
  public SGetTopicsRsp() {}
  
  public SGetTopicsRsp(ArrayList<STopicItem> topics)
  {
    this.topics = topics;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.topics = ((ArrayList)inputStream.read(cache_topics, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.topics != null) {
      outputStream.write(this.topics, 0);
    }
  }
}
