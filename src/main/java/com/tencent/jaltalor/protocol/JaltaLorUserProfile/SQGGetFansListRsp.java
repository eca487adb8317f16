/*
 * Response message for the fans list: fans and follow counts under tags 0 and 1, then the list of
 * SQGUserFansItem entries under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetFansListRsp
  extends JceStruct
{
  /**
   * Template list holding one empty SQGUserFansItem from the static block. readFrom hands it to
   * the decoder so that tag 2 is decoded as items of that type.
   */
  static ArrayList<SQGUserFansItem> cache_fans_list = new ArrayList();
  public long fans_count = 0L;
  public ArrayList<SQGUserFansItem> fans_list = null;
  public long follow_count = 0L;
  
  static
  {
    SQGUserFansItem fansItem = new SQGUserFansItem();
    cache_fans_list.add(fansItem);
  }
  
  public SQGGetFansListRsp() {}
  
  public SQGGetFansListRsp(long fansCount, long followCount, ArrayList<SQGUserFansItem> fansList)
  {
    this.fans_count = fansCount;
    this.follow_count = followCount;
    this.fans_list = fansList;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.fans_count = inputStream.read(this.fans_count, 0, false);
    this.follow_count = inputStream.read(this.follow_count, 1, false);
    this.fans_list = ((ArrayList)inputStream.read(cache_fans_list, 2, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.fans_count, 0);
    outputStream.write(this.follow_count, 1);
    // Both counts are always written, but a null fans_list drops tag 2 from the output.
    if (this.fans_list != null) {
      outputStream.write(this.fans_list, 2);
    }
  }
}
