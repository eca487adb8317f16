/*
 * Response struct holding a list of home-page rank entries at tag 0, serialized with JCE. readFrom
 * decodes the list using the static template list to learn the element type, and writeTo omits tag
 * 0 when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankHomepageGetMultiRankListRsp extends JceStruct
{
  static ArrayList<SGiftRankHomePageRankInfo> cache_list;
  public ArrayList<SGiftRankHomePageRankInfo> list = null;

  /**
   * One default entry is enough, because the reader only needs a sample of the element type.
   */
  static
  {
    cache_list = new ArrayList<>();
    SGiftRankHomePageRankInfo info = new SGiftRankHomePageRankInfo();
    cache_list.add(info);
  }

  public SGiftRankHomepageGetMultiRankListRsp()
  {
  }

  public SGiftRankHomepageGetMultiRankListRsp(ArrayList<SGiftRankHomePageRankInfo> list)
  {
    this.list = list;
  }

  public void readFrom(JceInputStream stream)
  {
    this.list = ((ArrayList)stream.read(cache_list, 0, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.list != null)
      stream.write(this.list, 0);
  }
}
