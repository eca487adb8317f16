/*
 * Rank list response: an award amount, a winner count, a list of SLqzRankUserData, an end flag and
 * an SLqzRankUserForOwnData entry, at tags 1 through 5. Tag 0 is neither read nor written, so a
 * peer must number the fields the same way, starting at 1. The list and the nested struct are
 * decoded against static templates and written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLqzLastRankRsp
  extends JceStruct
{
  /**
   * Templates for tag 3 and tag 5; the list gets its single SLqzRankUserData element in the static
   * block just below.
   */
  static ArrayList<SLqzRankUserData> cache_user_list;
  static SLqzRankUserForOwnData cache_user_own_info = new SLqzRankUserForOwnData();
  public long award_money = 0L;
  public int award_winning_num = 0;
  public int is_end = 0;
  public ArrayList<SLqzRankUserData> user_list = null;
  public SLqzRankUserForOwnData user_own_info = null;
  
  static
  {
    cache_user_list = new ArrayList();
    cache_user_list.add(new SLqzRankUserData());
  }
  
  public SLqzLastRankRsp() {}
  
  /**
   * Parameters are in tag order, award_money at tag 1 through user_own_info at tag 5.
   */
  public SLqzLastRankRsp(long award_money, int award_winning_num, ArrayList<SLqzRankUserData> user_list, int is_end, SLqzRankUserForOwnData user_own_info)
  {
    this.award_money = award_money;
    this.award_winning_num = award_winning_num;
    this.user_list = user_list;
    this.is_end = is_end;
    this.user_own_info = user_own_info;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Reading starts at tag 1 to match writeTo; a missing numeric tag leaves that field unchanged
    // because the current value is the fallback.
    this.award_money = stream.read(this.award_money, 1, false);
    this.award_winning_num = stream.read(this.award_winning_num, 2, false);
    this.user_list = ((ArrayList)stream.read(cache_user_list, 3, false));
    this.is_end = stream.read(this.is_end, 4, false);
    this.user_own_info = ((SLqzRankUserForOwnData)stream.read(cache_user_own_info, 5, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.award_money, 1);
    stream.write(this.award_winning_num, 2);
    if (this.user_list != null) {
      stream.write(this.user_list, 3);
    }
    stream.write(this.is_end, 4);
    if (this.user_own_info != null) {
      stream.write(this.user_own_info, 5);
    }
  }
}
