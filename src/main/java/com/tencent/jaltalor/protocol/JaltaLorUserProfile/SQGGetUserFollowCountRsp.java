/*
 * Response message with two long counters, fans_count at JCE tag 0 and follow_count at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserFollowCountRsp
  extends JceStruct
{
  public long fans_count = 0L;
  public long follow_count = 0L;
  
  public SQGGetUserFollowCountRsp() {}
  
  public SQGGetUserFollowCountRsp(long fansCount, long followCount)
  {
    this.fans_count = fansCount;
    this.follow_count = followCount;
  }
  
  /**
   * Each count falls back to its current value when its tag is missing, so decoding into a new
   * instance gives 0 for an absent count.
   */
  public void readFrom(JceInputStream inputStream)
  {
    this.fans_count = inputStream.read(this.fans_count, 0, false);
    this.follow_count = inputStream.read(this.follow_count, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.fans_count, 0);
    outputStream.write(this.follow_count, 1);
  }
}
