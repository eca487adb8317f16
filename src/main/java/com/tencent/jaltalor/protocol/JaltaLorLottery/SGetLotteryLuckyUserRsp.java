/*
 * A JCE response listing SLotteryLuckyUser entries at tag 0, with an int is_end flag at tag 1.
 * readFrom decodes the list using a static one-element template, and writeTo writes the list only
 * when it is non-null but always writes is_end.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLotteryLuckyUserRsp
  extends JceStruct
{
  /**
   * The template list is shared by every instance; its single user only gives the element type for
   * decoding.
   */
  static ArrayList<SLotteryLuckyUser> cache_ulist = new ArrayList();
  public int is_end = 0;
  public ArrayList<SLotteryLuckyUser> ulist = null;
  
  static
  {
    SLotteryLuckyUser user = new SLotteryLuckyUser();
    cache_ulist.add(user);
  }
  
  public SGetLotteryLuckyUserRsp() {}
  
  public SGetLotteryLuckyUserRsp(ArrayList<SLotteryLuckyUser> ulist, int isEnd)
  {
    this.ulist = ulist;
    this.is_end = isEnd;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.ulist = ((ArrayList)stream.read(cache_ulist, 0, false));
    this.is_end = stream.read(this.is_end, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null ulist leaves tag 0 out, so the reader gets no list rather than an empty one.
    if (this.ulist != null) {
      stream.write(this.ulist, 0);
    }
    stream.write(this.is_end, 1);
  }
}
