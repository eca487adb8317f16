/*
 * Wraps one start timestamp as a single-tag JCE struct at tag 0; the value is an int, not a long,
 * so it holds at most 2^31-1.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowLiveItem
  extends JceStruct
{
  public int last_live_start_ts = 0;
  
  public SFollowLiveItem() {}
  
  public SFollowLiveItem(int lastLiveStartTs)
  {
    this.last_live_start_ts = lastLiveStartTs;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.last_live_start_ts = inputStream.read(this.last_live_start_ts, 0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.last_live_start_ts, 0);
  }
}
