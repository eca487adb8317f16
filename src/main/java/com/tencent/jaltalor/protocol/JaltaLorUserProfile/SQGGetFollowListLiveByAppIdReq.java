/*
 * Request message for the live follow list of an app: start index, item count, level type, app id
 * and an interact flag, encoded under JCE tags 0, 1, 3, 4 and 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetFollowListLiveByAppIdReq
  extends JceStruct
{
  public String appid = "";
  public int begin = 0;
  public int interact = 0;
  public int level_type = 0;
  public int num = 0;
  
  public SQGGetFollowListLiveByAppIdReq() {}
  
  public SQGGetFollowListLiveByAppIdReq(int beginIndex, int count, int levelType, String appId, int interactFlag)
  {
    this.begin = beginIndex;
    this.num = count;
    this.level_type = levelType;
    this.appid = appId;
    this.interact = interactFlag;
  }
  
  /**
   * Tag numbers must agree between readFrom and writeTo. With tag 2 unused on both sides,
   * level_type is 3, appid is 4 and interact is 5.
   */
  public void readFrom(JceInputStream inputStream)
  {
    this.begin = inputStream.read(this.begin, 0, false);
    this.num = inputStream.read(this.num, 1, false);
    this.level_type = inputStream.read(this.level_type, 3, false);
    this.appid = inputStream.readString(4, false);
    this.interact = inputStream.read(this.interact, 5, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.begin, 0);
    outputStream.write(this.num, 1);
    outputStream.write(this.level_type, 3);
    // A null appid leaves tag 4 out, while the int fields around it are still written.
    if (this.appid != null) {
      outputStream.write(this.appid, 4);
    }
    outputStream.write(this.interact, 5);
  }
}
