/*
 * Response holding a total count, a page of SDjcGoodsItem entries, a string and two ids, on tags 0
 * to 4. Every tag is optional on read, and writeTo skips the list and the string when they are
 * null.
 */
package com.tencent.jaltalor.protocol.PggDaojuCheng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetDjcGoodsListRsp
  extends JceStruct
{
  /**
   * Static one-element template that readFrom passes for tag 1, so the decoder knows to build
   * SDjcGoodsItem elements. The static block below fills it when the class loads.
   */
  static ArrayList<SDjcGoodsItem> cache_list = new ArrayList();
  /**
   * total travels on its own tag and is not derived from the size of list.
   */
  public int total = 0;
  public ArrayList<SDjcGoodsItem> list = null;
  public String order_list_url = "";
  public int iActionId = 0;
  public long iFegAnchorId = 0L;
  
  public SGetDjcGoodsListRsp() {}
  
  public SGetDjcGoodsListRsp(int total, ArrayList<SDjcGoodsItem> list, String order_list_url, int iActionId, long iFegAnchorId)
  {
    this.total = total;
    this.list = list;
    this.order_list_url = order_list_url;
    this.iActionId = iActionId;
    this.iFegAnchorId = iFegAnchorId;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.total, 0);
    if (this.list != null) {
      stream.write(this.list, 1);
    }
    if (this.order_list_url != null) {
      stream.write(this.order_list_url, 2);
    }
    stream.write(this.iActionId, 3);
    stream.write(this.iFegAnchorId, 4);
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.total = stream.read(this.total, 0, false);
    this.list = ((ArrayList)stream.read(cache_list, 1, false));
    this.order_list_url = stream.readString(2, false);
    this.iActionId = stream.read(this.iActionId, 3, false);
    this.iFegAnchorId = stream.read(this.iFegAnchorId, 4, false);
  }
  
  // Sample element tells the reader the list's element type.
  static
  {
    SDjcGoodsItem item = new SDjcGoodsItem();
    cache_list.add(item);
  }
}
