/*
 * Carries one page of game search results over JCE. Tag 0 holds the game items and tag 4 the
 * recommended items, both SSearchGamesItem lists, alongside a total, an end flag, a string list
 * and a result type. readFrom decodes the lists against shared static templates, and writeTo emits
 * tags 0 to 5 in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSearchGamesRsp
  extends JceStruct
{
  /**
   * One-element template lists tell stream.read to decode SSearchGamesItem and String elements for
   * tags 0, 4 and 3.
   */
  static ArrayList<SSearchGamesItem> cache_games_list;
  static ArrayList<String> cache_segstr_list;
  static int cache_result_type;
  static ArrayList<SSearchGamesItem> cache_recomm_list;
  /**
   * On a fresh object, a missing tag 2 leaves b_end true and a missing tag 5 leaves result_type 1,
   * because these values are the read fallbacks.
   */
  public boolean b_end = true;
  public ArrayList<SSearchGamesItem> games_list = null;
  public ArrayList<SSearchGamesItem> recomm_list = null;
  public int result_type = 1;
  public ArrayList<String> segstr_list = null;
  public int total_num = 0;
  
  static
  {
    cache_games_list = new ArrayList();
    cache_games_list.add(new SSearchGamesItem());
    cache_segstr_list = new ArrayList();
    cache_segstr_list.add("");
    cache_recomm_list = new ArrayList();
    cache_recomm_list.add(new SSearchGamesItem());
    cache_result_type = 0;
  }
  
  public SSearchGamesRsp() {}
  
  public SSearchGamesRsp(ArrayList<SSearchGamesItem> games_list, int total_num, boolean b_end, ArrayList<String> segstr_list, ArrayList<SSearchGamesItem> recomm_list, int result_type)
  {
    this.games_list = games_list;
    this.total_num = total_num;
    this.b_end = b_end;
    this.segstr_list = segstr_list;
    this.recomm_list = recomm_list;
    this.result_type = result_type;
  }
  
  /**
   * Reads are all optional and in ascending tag order, matching writeTo.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.games_list = ((ArrayList)stream.read(cache_games_list, 0, false));
    this.total_num = stream.read(this.total_num, 1, false);
    this.b_end = stream.read(this.b_end, 2, false);
    this.segstr_list = ((ArrayList)stream.read(cache_segstr_list, 3, false));
    this.recomm_list = ((ArrayList)stream.read(cache_recomm_list, 4, false));
    this.result_type = stream.read(this.result_type, 5, false);
  }
  
  /**
   * Null lists are omitted from the output; the count, flag and result type are always written.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.games_list != null) {
      stream.write(this.games_list, 0);
    }
    stream.write(this.total_num, 1);
    stream.write(this.b_end, 2);
    if (this.segstr_list != null) {
      stream.write(this.segstr_list, 3);
    }
    if (this.recomm_list != null) {
      stream.write(this.recomm_list, 4);
    }
    stream.write(this.result_type, 5);
  }
}
