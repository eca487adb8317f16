/*
 * Response message for the anchor query, holding a list of anchor items with online and total
 * counts, encoded as JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGGetAnchorsRsp
  extends JceStruct
{
  /**
   * Holds one default SQGAnchorItem, added in the static block. readFrom passes this list to read
   * as the template that tells the decoder what element type to build for tag 0.
   */
  static ArrayList<SQGAnchorItem> cache_anchor_list = new ArrayList();
  public ArrayList<SQGAnchorItem> anchor_list = null;
  public long online_count = 0L;
  public long total_num = 0L;
  
  static
  {
    SQGAnchorItem anchorItem = new SQGAnchorItem();
    cache_anchor_list.add(anchorItem);
  }
  
  public SQGGetAnchorsRsp() {}
  
  public SQGGetAnchorsRsp(ArrayList<SQGAnchorItem> anchorList, long onlineCount, long totalNum)
  {
    this.anchor_list = anchorList;
    this.online_count = onlineCount;
    this.total_num = totalNum;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.anchor_list = ((ArrayList)inputStream.read(cache_anchor_list, 0, false));
    this.online_count = inputStream.read(this.online_count, 1, false);
    this.total_num = inputStream.read(this.total_num, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list is left out of the encoding rather than written, so receivers see tag 0 as
    // absent.
    if (this.anchor_list != null) {
      outputStream.write(this.anchor_list, 0);
    }
    outputStream.write(this.online_count, 1);
    outputStream.write(this.total_num, 2);
  }
}
