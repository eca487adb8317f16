/*
 * Request message naming a user by uid at JCE tag 0, plus an int flag at tag 1. Both are always
 * written and read back with their current values as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserFollowCountReq
  extends JceStruct
{
  public int flag = 0;
  public long uid = 0L;
  
  public SQGGetUserFollowCountReq() {}
  
  /**
   * The arguments are uid, then flag, which is the tag order.
   */
  public SQGGetUserFollowCountReq(long userId, int flagValue)
  {
    this.uid = userId;
    this.flag = flagValue;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.uid = inputStream.read(this.uid, 0, false);
    this.flag = inputStream.read(this.flag, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.uid, 0);
    outputStream.write(this.flag, 1);
  }
}
