/*
 * Paged recommendation response: recomm_list on tag 0, the ints is_end and rule_id on tags 1 and
 * 2, and union_list on tag 3. Both lists hold SLiveOrVidData and are written only when non-null;
 * the two ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLiveRommRecommRsp extends JceStruct {
  static ArrayList<SLiveOrVidData> cache_recomm_list = new ArrayList<SLiveOrVidData>();
  
  /**
   * Unlike cache_recomm_list, this template is assigned in the static block and not where it is
   * declared; it still ends up holding one blank SLiveOrVidData.
   */
  static ArrayList<SLiveOrVidData> cache_union_list;
  
  public ArrayList<SLiveOrVidData> recomm_list = null;
  
  public int is_end = 0;
  
  public int rule_id = 0;
  
  public ArrayList<SLiveOrVidData> union_list = null;
  
  static {
    SLiveOrVidData sLiveOrVidData = new SLiveOrVidData();
    cache_recomm_list.add(sLiveOrVidData);
    cache_union_list = new ArrayList<SLiveOrVidData>();
    // A new instance, not the one already added to cache_recomm_list, so the two template lists do
    // not share an element.
    sLiveOrVidData = new SLiveOrVidData();
    cache_union_list.add(sLiveOrVidData);
  }
  
  public SGetLiveRommRecommRsp() {}
  
  public SGetLiveRommRecommRsp(ArrayList<SLiveOrVidData> recomm_list, int is_end, int rule_id, ArrayList<SLiveOrVidData> union_list) {
    this.recomm_list = recomm_list;
    this.is_end = is_end;
    this.rule_id = rule_id;
    this.union_list = union_list;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.recomm_list != null)
      stream.write(this.recomm_list, 0); 
    stream.write(this.is_end, 1);
    stream.write(this.rule_id, 2);
    if (this.union_list != null)
      stream.write(this.union_list, 3); 
  }
  
  /**
   * The two lists decode through separate templates that hold the same element type; is_end and
   * rule_id keep their current values when their tags are missing.
   */
  public void readFrom(JceInputStream stream) {
    this.recomm_list = (ArrayList<SLiveOrVidData>)stream.read(cache_recomm_list, 0, false);
    this.is_end = stream.read(this.is_end, 1, false);
    this.rule_id = stream.read(this.rule_id, 2, false);
    this.union_list = (ArrayList<SLiveOrVidData>)stream.read(cache_union_list, 3, false);
  }
}
