/*
 * Response returning a list of SLiveOrVidData on JCE tag 0; a null list is not written at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchFillLiveAndVodInfoRsp extends JceStruct {
  /**
   * A shared template with one blank SLiveOrVidData, built in the static block, so that readFrom
   * can tell stream.read the element type.
   */
  static ArrayList<SLiveOrVidData> cache_vec_list = new ArrayList<SLiveOrVidData>();
  
  public ArrayList<SLiveOrVidData> vec_list = null;
  
  static {
    SLiveOrVidData sLiveOrVidData = new SLiveOrVidData();
    cache_vec_list.add(sLiveOrVidData);
  }
  
  public SBatchFillLiveAndVodInfoRsp() {}
  
  public SBatchFillLiveAndVodInfoRsp(ArrayList<SLiveOrVidData> vec_list) {
    this.vec_list = vec_list;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.vec_list != null)
      stream.write(this.vec_list, 0); 
  }
  
  public void readFrom(JceInputStream stream) {
    this.vec_list = (ArrayList<SLiveOrVidData>)stream.read(cache_vec_list, 0, false);
  }
}
