/*
 * Carries one page of feed search results in the JCE wire format. The fields are a list of feed
 * details, a total count, an end flag, a list of strings, a recommendation list and a result type,
 * bound to tags 0 to 5. writeTo emits them in tag order and readFrom reads them back in the same
 * order. Shared static prototype lists tell the stream which element types to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsDetailRsp;

import java.util.ArrayList;

public final class SSearchFeedsRsp extends JceStruct
{
  /**
   * Class-wide templates passed to stream.read. The single element each holds tells the reader
   * what element type to decode, and every instance shares them.
   */
  static ArrayList<SGetFeedsDetailRsp> cache_feeds_list;
  static ArrayList<String> cache_segstr_list;
  static int cache_result_type;
  static ArrayList<SGetFeedsDetailRsp> cache_recomm_list;
  /**
   * These defaults matter because readFrom passes the current value as the fallback. A fresh
   * object that receives no tag 2 keeps b_end true, and one that receives no tag 5 keeps
   * result_type 1.
   */
  public boolean b_end = true;
  public ArrayList<SGetFeedsDetailRsp> feeds_list = null;
  public ArrayList<SGetFeedsDetailRsp> recomm_list = null;
  public int result_type = 1;
  public ArrayList<String> segstr_list = null;
  public int total_num = 0;
  
  static
  {
    cache_feeds_list = new ArrayList();
    cache_feeds_list.add(new SGetFeedsDetailRsp());
    cache_segstr_list = new ArrayList();
    cache_segstr_list.add("");
    cache_recomm_list = new ArrayList();
    cache_recomm_list.add(new SGetFeedsDetailRsp());
    cache_result_type = 0;
  }
  
  public SSearchFeedsRsp() {}
  
  /**
   * Arguments run in tag order, 0 through 5, and the lists are stored by reference.
   */
  public SSearchFeedsRsp(ArrayList<SGetFeedsDetailRsp> feeds_list, int total_num, boolean b_end, ArrayList<String> segstr_list, ArrayList<SGetFeedsDetailRsp> recomm_list, int result_type)
  {
    this.feeds_list = feeds_list;
    this.total_num = total_num;
    this.b_end = b_end;
    this.segstr_list = segstr_list;
    this.recomm_list = recomm_list;
    this.result_type = result_type;
  }
  
  /**
   * Every read is optional (false), so a message missing any tag still decodes; reads follow
   * ascending tag order, the same order writeTo uses.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.feeds_list = ((ArrayList)stream.read(cache_feeds_list, 0, false));
    this.total_num = stream.read(this.total_num, 1, false);
    this.b_end = stream.read(this.b_end, 2, false);
    this.segstr_list = ((ArrayList)stream.read(cache_segstr_list, 3, false));
    this.recomm_list = ((ArrayList)stream.read(cache_recomm_list, 4, false));
    this.result_type = stream.read(this.result_type, 5, false);
  }
  
  /**
   * Null lists are left out of the message entirely, while the int and boolean fields are always
   * written.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.feeds_list != null) {
      stream.write(this.feeds_list, 0);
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
