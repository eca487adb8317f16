/*
 * Request listing the ids of messages to delete under tag 0. writeTo skips a null list, and
 * readFrom decodes the list using the static sample.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDelFeedsMsgReq
  extends JceStruct
{
  static ArrayList<Long> cache_msg_ids = new ArrayList();
  public ArrayList<Long> msg_ids = null;
  
  static
  {
    // The single 0L entry only tells the decoder that list elements are longs.
    cache_msg_ids.add(Long.valueOf(0L));
  }
  
  public SDelFeedsMsgReq() {}
  
  public SDelFeedsMsgReq(ArrayList<Long> msgIds)
  {
    this.msg_ids = msgIds;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.msg_ids = ((ArrayList)input.read(cache_msg_ids, 0, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.msg_ids != null) {
      output.write(this.msg_ids, 0);
    }
  }
}
