/*
 * Request struct carrying a list of rank-request items under tag 0 for JCE serialization. A static
 * one-element list is the type template that readFrom hands to the stream, and writeTo leaves tag
 * 0 out when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankHomepageGetMultiRankListReq extends JceStruct
{
  static ArrayList<SGiftRankReqItem> cache_req_rank_list;
  public ArrayList<SGiftRankReqItem> req_rank_list = null;

  /**
   * The lone default item only tells the reader which element type to decode; received data lands
   * in the list the stream returns.
   */
  static
  {
    cache_req_rank_list = new ArrayList<>();
    SGiftRankReqItem item = new SGiftRankReqItem();
    cache_req_rank_list.add(item);
  }

  public SGiftRankHomepageGetMultiRankListReq()
  {
  }

  public SGiftRankHomepageGetMultiRankListReq(ArrayList<SGiftRankReqItem> req_rank_list)
  {
    this.req_rank_list = req_rank_list;
  }

  public void readFrom(JceInputStream stream)
  {
    this.req_rank_list = ((ArrayList)stream.read(cache_req_rank_list, 0, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.req_rank_list != null)
      stream.write(this.req_rank_list, 0);
  }
}
