/*
 * Requests one page of a topic's feeds, carrying topic_id, topic_name, last_feeds_id and page_size
 * as JCE tags 0 to 3 in constructor order.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取指定topic的feeds list
 */
public final class SInnerGetFeedsListWithTopicReq
  extends JceStruct
{
  public String last_feeds_id = "";
  /**
   * Defaults to 10; readFrom passes the current value as the fallback, so a default-constructed
   * object keeps 10 when a message lacks tag 3.
   */
  public int page_size = 10;
  public long topic_id = 0L;
  public String topic_name = "";
  
  public SInnerGetFeedsListWithTopicReq() {}
  
  public SInnerGetFeedsListWithTopicReq(long topic_id, String topic_name, String last_feeds_id, int page_size)
  {
    this.topic_id = topic_id;
    this.topic_name = topic_name;
    this.last_feeds_id = last_feeds_id;
    this.page_size = page_size;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.topic_id = inputStream.read(this.topic_id, 0, false);
    this.topic_name = inputStream.readString(1, false);
    this.last_feeds_id = inputStream.readString(2, false);
    this.page_size = inputStream.read(this.page_size, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // The long topic_id and the int page_size are always written; the two strings are written only
    // when non-null.
    outputStream.write(this.topic_id, 0);
    if (this.topic_name != null) {
      outputStream.write(this.topic_name, 1);
    }
    if (this.last_feeds_id != null) {
      outputStream.write(this.last_feeds_id, 2);
    }
    outputStream.write(this.page_size, 3);
  }
}
