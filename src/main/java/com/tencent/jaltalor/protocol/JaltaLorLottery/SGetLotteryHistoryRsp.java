/*
 * A JCE response with a list of SQLotteryInfo at tag 0 and an int is_end at tag 1. readFrom
 * decodes the list through a static one-element template, and writeTo sends the list only when it
 * is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLotteryHistoryRsp
  extends JceStruct
{
  /**
   * The template list is shared by all instances; its single element only gives the element type.
   */
  static ArrayList<SQLotteryInfo> cache_hlist = new ArrayList();
  public ArrayList<SQLotteryInfo> hlist = null;
  public int is_end = 0;
  
  static
  {
    // An empty SQLotteryInfo is enough here, since only its type is used when decoding.
    SQLotteryInfo info = new SQLotteryInfo();
    cache_hlist.add(info);
  }
  
  public SGetLotteryHistoryRsp() {}
  
  public SGetLotteryHistoryRsp(ArrayList<SQLotteryInfo> hlist, int isEnd)
  {
    this.hlist = hlist;
    this.is_end = isEnd;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.hlist = ((ArrayList)stream.read(cache_hlist, 0, false));
    this.is_end = stream.read(this.is_end, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.hlist != null) {
      stream.write(this.hlist, 0);
    }
    // is_end is always written, so an unset value goes out as 0.
    stream.write(this.is_end, 1);
  }
}
