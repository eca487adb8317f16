/*
 * Carries a feed timestamp and a title as a two-tag JCE struct, with the long at tag 0 and the
 * string at tag 1, read and written in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowFeedItem
  extends JceStruct
{
  public long last_publish_ts = 0L;
  public String title = "";
  
  public SFollowFeedItem() {}
  
  public SFollowFeedItem(long lastPublishTs, String title)
  {
    this.last_publish_ts = lastPublishTs;
    this.title = title;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.last_publish_ts = inputStream.read(this.last_publish_ts, 0, false);
    this.title = inputStream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.last_publish_ts, 0);
    // A null title is left out of the stream rather than written, so a reader sees tag 1 as
    // absent.
    if (this.title != null) {
      outputStream.write(this.title, 1);
    }
  }
}
