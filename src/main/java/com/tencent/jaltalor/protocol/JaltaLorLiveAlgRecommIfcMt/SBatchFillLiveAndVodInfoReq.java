/*
 * Request carrying a batch of SVidOrAnchorId entries as one list on JCE tag 0. writeTo leaves the
 * list out entirely when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchFillLiveAndVodInfoReq extends JceStruct {
  /**
   * A shared template with one element, built in the static block. Its element tells stream.read
   * which struct to decode each list entry into.
   */
  static ArrayList<SVidOrAnchorId> cache_vec_fill_list = new ArrayList<SVidOrAnchorId>();
  
  public ArrayList<SVidOrAnchorId> vec_fill_list = null;
  
  static {
    SVidOrAnchorId sVidOrAnchorId = new SVidOrAnchorId();
    cache_vec_fill_list.add(sVidOrAnchorId);
  }
  
  public SBatchFillLiveAndVodInfoReq() {}
  
  public SBatchFillLiveAndVodInfoReq(ArrayList<SVidOrAnchorId> vec_fill_list) {
    this.vec_fill_list = vec_fill_list;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.vec_fill_list != null)
      stream.write(this.vec_fill_list, 0); 
  }
  
  public void readFrom(JceInputStream stream) {
    // The cast is unchecked: the entries' type comes only from the element held in
    // cache_vec_fill_list.
    this.vec_fill_list = (ArrayList<SVidOrAnchorId>)stream.read(cache_vec_fill_list, 0, false);
  }
}
