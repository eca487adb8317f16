/*
 * Response message for one user's live follow list: the list of SQGUserFollowListLiveItem entries
 * at tag 0, an end flag at tag 1, a total count at tag 2 and the follow count at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetUserFollowListLiveRsp
  extends JceStruct
{
  /**
   * Holds one default SQGUserFollowListLiveItem added in the static block. It is used only as the
   * element-type template passed to read for tag 0.
   */
  static ArrayList<SQGUserFollowListLiveItem> cache_live_follow_list = new ArrayList();
  public boolean is_end = false;
  public ArrayList<SQGUserFollowListLiveItem> live_follow_list = null;
  public int total_num = 0;
  public long follow_count = 0L;
  
  static
  {
    SQGUserFollowListLiveItem liveItem = new SQGUserFollowListLiveItem();
    cache_live_follow_list.add(liveItem);
  }
  
  public SQGGetUserFollowListLiveRsp() {}
  
  public SQGGetUserFollowListLiveRsp(ArrayList<SQGUserFollowListLiveItem> liveFollowList, boolean isEnd, int totalNum, long followCount)
  {
    this.live_follow_list = liveFollowList;
    this.is_end = isEnd;
    this.total_num = totalNum;
    this.follow_count = followCount;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.live_follow_list = ((ArrayList)inputStream.read(cache_live_follow_list, 0, false));
    this.is_end = inputStream.read(this.is_end, 1, false);
    this.total_num = inputStream.read(this.total_num, 2, false);
    this.follow_count = inputStream.read(this.follow_count, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null live_follow_list drops tag 0, but is_end, total_num and follow_count are written in
    // every case.
    if (this.live_follow_list != null) {
      outputStream.write(this.live_follow_list, 0);
    }
    outputStream.write(this.is_end, 1);
    outputStream.write(this.total_num, 2);
    outputStream.write(this.follow_count, 3);
  }
}
