/*
 * Request message for one user's live follow list: start index, item count, level type and uid
 * under JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserFollowListLiveReq
  extends JceStruct
{
  public int begin = 0;
  public int level_type = 0;
  /**
   * Defaults to 8 on a new instance. Because readFrom passes the current value as the fallback, a
   * stream without tag 1 decoded into a fresh object also yields 8.
   */
  public int num = 8;
  public long uid = 0L;
  
  public SQGGetUserFollowListLiveReq() {}
  
  public SQGGetUserFollowListLiveReq(int beginIndex, int count, int levelType, long userId)
  {
    this.begin = beginIndex;
    this.num = count;
    this.level_type = levelType;
    this.uid = userId;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.begin = inputStream.read(this.begin, 0, false);
    this.num = inputStream.read(this.num, 1, false);
    this.level_type = inputStream.read(this.level_type, 2, false);
    this.uid = inputStream.read(this.uid, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.begin, 0);
    outputStream.write(this.num, 1);
    outputStream.write(this.level_type, 2);
    outputStream.write(this.uid, 3);
  }
}
