/*
 * Response message for the app live follow list: a list of SQGUserFollowListLiveItem entries under
 * tag 0, an end-of-list flag under tag 1 and a total count under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetFollowListLiveByAppIdRsp
  extends JceStruct
{
  /**
   * Holds a single default SQGUserFollowListLiveItem from the static block. It serves only as the
   * element-type template passed to read in readFrom.
   */
  static ArrayList<SQGUserFollowListLiveItem> cache_live_list = new ArrayList();
  public boolean is_end = false;
  public ArrayList<SQGUserFollowListLiveItem> live_list = null;
  public int total_num = 0;
  
  static
  {
    SQGUserFollowListLiveItem liveItem = new SQGUserFollowListLiveItem();
    cache_live_list.add(liveItem);
  }
  
  public SQGGetFollowListLiveByAppIdRsp() {}
  
  public SQGGetFollowListLiveByAppIdRsp(ArrayList<SQGUserFollowListLiveItem> liveList, boolean isEnd, int totalNum)
  {
    this.live_list = liveList;
    this.is_end = isEnd;
    this.total_num = totalNum;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.live_list = ((ArrayList)inputStream.read(cache_live_list, 0, false));
    // The boolean follows the same fallback rule as the counts: if tag 1 is missing, is_end keeps
    // its current value, which is false on a new instance.
    this.is_end = inputStream.read(this.is_end, 1, false);
    this.total_num = inputStream.read(this.total_num, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.live_list != null) {
      outputStream.write(this.live_list, 0);
    }
    outputStream.write(this.is_end, 1);
    outputStream.write(this.total_num, 2);
  }
}
