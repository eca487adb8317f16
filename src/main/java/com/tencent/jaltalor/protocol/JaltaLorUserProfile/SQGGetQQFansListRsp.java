/*
 * Response message for the QQ fans list: fans count at tag 0, follow count at tag 1 and a list of
 * SQGQQFansItem entries at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetQQFansListRsp
  extends JceStruct
{
  /**
   * One empty SQGQQFansItem is added in the static block so this list can act as the element-type
   * template that readFrom passes to the decoder for tag 2.
   */
  static ArrayList<SQGQQFansItem> cache_fans_list = new ArrayList();
  public long fans_count = 0L;
  public ArrayList<SQGQQFansItem> fans_list = null;
  public long follow_count = 0L;
  
  static
  {
    SQGQQFansItem fansItem = new SQGQQFansItem();
    cache_fans_list.add(fansItem);
  }
  
  public SQGGetQQFansListRsp() {}
  
  public SQGGetQQFansListRsp(long fansCount, long followCount, ArrayList<SQGQQFansItem> fansList)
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
    // Only the list is optional on the wire: a null fans_list leaves tag 2 out, while both counts
    // are still written.
    if (this.fans_list != null) {
      outputStream.write(this.fans_list, 2);
    }
  }
}
