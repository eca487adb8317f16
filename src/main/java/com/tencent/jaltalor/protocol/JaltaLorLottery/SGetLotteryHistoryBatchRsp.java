/*
 * A JCE response for batched lottery history: a map from String keys to SLotteryBriefInfoItem
 * values at tag 0, an int total_size at tag 1 and an int has_more at tag 2. readFrom decodes the
 * map using a static one-entry template map. writeTo skips a null map but always writes both ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetLotteryHistoryBatchRsp
  extends JceStruct
{
  /**
   * The template map is shared across instances; only its entry's key and value types matter when
   * decoding.
   */
  static Map<String, SLotteryBriefInfoItem> cache_lottery_list = new HashMap();
  public int has_more = 0;
  public Map<String, SLotteryBriefInfoItem> lottery_list = null;
  public int total_size = 0;
  
  static
  {
    // This placeholder entry exists only to show the map's String key and SLotteryBriefInfoItem
    // value types to the stream.
    String key = "";
    SLotteryBriefInfoItem item = new SLotteryBriefInfoItem();
    cache_lottery_list.put(key, item);
  }
  
  public SGetLotteryHistoryBatchRsp() {}
  
  public SGetLotteryHistoryBatchRsp(Map<String, SLotteryBriefInfoItem> lotteryList, int totalSize, int hasMore)
  {
    this.lottery_list = lotteryList;
    this.total_size = totalSize;
    this.has_more = hasMore;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.lottery_list = ((Map)stream.read(cache_lottery_list, 0, false));
    this.total_size = stream.read(this.total_size, 1, false);
    this.has_more = stream.read(this.has_more, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.lottery_list != null) {
      stream.write(this.lottery_list, 0);
    }
    // total_size and has_more are always written, so 0 is sent when they are unset.
    stream.write(this.total_size, 1);
    stream.write(this.has_more, 2);
  }
}
