/*
 * Carries hero search results over JCE. Besides the hero list, total, end flag and string list, it
 * carries a map from hero id to video count at tag 4. That map pushes the recommendation list to
 * tag 5 and the result type to tag 6, one tag later than in the other search responses. readFrom
 * and writeTo handle tags 0 to 6 in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SHeroItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SSearchHeroRsp
  extends JceStruct
{
  static ArrayList<SHeroItem> cache_hero_list;
  /**
   * Template map whose single Long-to-Integer entry lets stream.read infer the key and value types
   * for tag 4.
   */
  static Map<Long, Integer> cache_heroid_2_video_cnt;
  static ArrayList<String> cache_segstr_list;
  static int cache_result_type;
  static ArrayList<SHeroItem> cache_recomm_list;
  /**
   * When tags 2 or 6 are missing on a fresh object, b_end stays true and result_type stays 1.
   */
  public boolean b_end = true;
  public ArrayList<SHeroItem> hero_list = null;
  public Map<Long, Integer> heroid_2_video_cnt = null;
  public ArrayList<SHeroItem> recomm_list = null;
  public int result_type = 1;
  public ArrayList<String> segstr_list = null;
  public int total_num = 0;
  
  static
  {
    cache_hero_list = new ArrayList();
    cache_hero_list.add(new SHeroItem());
    cache_segstr_list = new ArrayList();
    cache_segstr_list.add("");
    cache_heroid_2_video_cnt = new HashMap();
    cache_heroid_2_video_cnt.put(Long.valueOf(0L), Integer.valueOf(0));
    cache_recomm_list = new ArrayList();
    cache_recomm_list.add(new SHeroItem());
    cache_result_type = 0;
  }
  
  public SSearchHeroRsp() {}
  
  /**
   * Parameters follow tag order 0 to 6, with the map between the string list and the
   * recommendations.
   */
  public SSearchHeroRsp(ArrayList<SHeroItem> hero_list, int total_num, boolean b_end, ArrayList<String> segstr_list, Map<Long, Integer> heroid_2_video_cnt, ArrayList<SHeroItem> recomm_list, int result_type)
  {
    this.hero_list = hero_list;
    this.total_num = total_num;
    this.b_end = b_end;
    this.segstr_list = segstr_list;
    this.heroid_2_video_cnt = heroid_2_video_cnt;
    this.recomm_list = recomm_list;
    this.result_type = result_type;
  }
  
  /**
   * Every tag is optional on read; the numeric fields fall back to their current values, and the
   * collections are decoded against the static templates.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.hero_list = ((ArrayList)stream.read(cache_hero_list, 0, false));
    this.total_num = stream.read(this.total_num, 1, false);
    this.b_end = stream.read(this.b_end, 2, false);
    this.segstr_list = ((ArrayList)stream.read(cache_segstr_list, 3, false));
    // Tag 4 here is the map, not the recommendation list as in the feed and game responses, so the
    // tags cannot be copied between these classes.
    this.heroid_2_video_cnt = ((Map)stream.read(cache_heroid_2_video_cnt, 4, false));
    this.recomm_list = ((ArrayList)stream.read(cache_recomm_list, 5, false));
    this.result_type = stream.read(this.result_type, 6, false);
  }
  
  /**
   * Each collection is skipped when null; total_num, b_end and result_type are always written.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.hero_list != null) {
      stream.write(this.hero_list, 0);
    }
    stream.write(this.total_num, 1);
    stream.write(this.b_end, 2);
    if (this.segstr_list != null) {
      stream.write(this.segstr_list, 3);
    }
    if (this.heroid_2_video_cnt != null) {
      stream.write(this.heroid_2_video_cnt, 4);
    }
    if (this.recomm_list != null) {
      stream.write(this.recomm_list, 5);
    }
    stream.write(this.result_type, 6);
  }
}
