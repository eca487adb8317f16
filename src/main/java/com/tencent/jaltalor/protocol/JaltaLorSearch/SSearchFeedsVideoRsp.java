/*
 * Carries one page of video feed search results over JCE, with the same six-tag layout as the
 * plain feed response. Tag 0 holds the video feed details, then come the total, the end flag, a
 * string list, recommendations and the result type. Static prototype lists shared by all instances
 * let readFrom decode the list element types. writeTo and readFrom walk tags 0 to 5 in the same
 * ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsDetailRsp;

import java.util.ArrayList;

public final class SSearchFeedsVideoRsp
  extends JceStruct
{
  /**
   * Each template list carries one sample element so the stream can infer the element type of tags
   * 0, 3 and 4.
   */
  static ArrayList<SGetFeedsDetailRsp> cache_feeds_video_list;
  static ArrayList<String> cache_segstr_list;
  static int cache_result_type;
  static ArrayList<SGetFeedsDetailRsp> cache_recomm_list;
  /**
   * Fallback values for readFrom: when tags 2 or 5 are absent on a fresh object, b_end stays true
   * and result_type stays 1.
   */
  public boolean b_end = true;
  public ArrayList<SGetFeedsDetailRsp> feeds_video_list = null;
  public ArrayList<SGetFeedsDetailRsp> recomm_list = null;
  public int result_type = 1;
  public ArrayList<String> segstr_list = null;
  public int total_num = 0;
  
  static
  {
    cache_feeds_video_list = new ArrayList();
    cache_feeds_video_list.add(new SGetFeedsDetailRsp());
    cache_segstr_list = new ArrayList();
    cache_segstr_list.add("");
    cache_recomm_list = new ArrayList();
    cache_recomm_list.add(new SGetFeedsDetailRsp());
    cache_result_type = 0;
  }
  
  public SSearchFeedsVideoRsp() {}
  
  /**
   * Parameters follow tag order 0 to 5; the list references are kept as given.
   */
  public SSearchFeedsVideoRsp(ArrayList<SGetFeedsDetailRsp> feeds_video_list, int total_num, boolean b_end, ArrayList<String> segstr_list, ArrayList<SGetFeedsDetailRsp> recomm_list, int result_type)
  {
    this.feeds_video_list = feeds_video_list;
    this.total_num = total_num;
    this.b_end = b_end;
    this.segstr_list = segstr_list;
    this.recomm_list = recomm_list;
    this.result_type = result_type;
  }
  
  /**
   * All six tags are optional on read. Tags 1, 2 and 5 fall back to the field's current value,
   * while the list tags are decoded against the static templates.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.feeds_video_list = ((ArrayList)stream.read(cache_feeds_video_list, 0, false));
    this.total_num = stream.read(this.total_num, 1, false);
    this.b_end = stream.read(this.b_end, 2, false);
    this.segstr_list = ((ArrayList)stream.read(cache_segstr_list, 3, false));
    this.recomm_list = ((ArrayList)stream.read(cache_recomm_list, 4, false));
    this.result_type = stream.read(this.result_type, 5, false);
  }
  
  /**
   * The three lists are skipped when null; total_num, b_end and result_type are always present in
   * the output.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.feeds_video_list != null) {
      stream.write(this.feeds_video_list, 0);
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
