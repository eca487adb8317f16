/*
 * A JCE response holding a map from Integer keys to SLotteryAwardItem values under tag 0. readFrom
 * uses a static one-entry map as a type template, and writeTo writes the map only when it is set.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetAwardListRsp
  extends JceStruct
{
  /**
   * The template map is shared by all instances; only the types of its single entry matter when
   * decoding.
   */
  static Map<Integer, SLotteryAwardItem> cache_award_list = new HashMap();
  public Map<Integer, SLotteryAwardItem> award_list = null;
  
  static
  {
    // The one placeholder entry gives the stream the key and value types; it is not returned as
    // award data.
    Integer key = Integer.valueOf(0);
    SLotteryAwardItem item = new SLotteryAwardItem();
    cache_award_list.put(key, item);
  }
  
  public SGetAwardListRsp() {}
  
  public SGetAwardListRsp(Map<Integer, SLotteryAwardItem> awardList)
  {
    this.award_list = awardList;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.award_list = ((Map)stream.read(cache_award_list, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null award_list leaves tag 0 out entirely.
    if (this.award_list != null) {
      stream.write(this.award_list, 0);
    }
  }
}
