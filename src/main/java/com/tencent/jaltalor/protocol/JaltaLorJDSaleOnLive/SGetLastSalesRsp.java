/*
 * Response holding a list of SUserBoughItem on tag 0 and a long cache_ts on tag 1. The list is
 * written only when non-null, while cache_ts is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLastSalesRsp extends JceStruct {
  /**
   * Shared by every instance; it holds one blank element, added in the static block, so that
   * readFrom can tell stream.read which struct type the list holds.
   */
  static ArrayList<SUserBoughItem> cache_data = new ArrayList<SUserBoughItem>();
  
  public ArrayList<SUserBoughItem> data = null;
  
  public long cache_ts = 0L;
  
  static {
    SUserBoughItem sUserBoughItem = new SUserBoughItem();
    cache_data.add(sUserBoughItem);
  }
  
  public SGetLastSalesRsp() {}
  
  public SGetLastSalesRsp(ArrayList<SUserBoughItem> data, long cache_ts) {
    this.data = data;
    this.cache_ts = cache_ts;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.data != null)
      stream.write(this.data, 0); 
    stream.write(this.cache_ts, 1);
  }
  
  public void readFrom(JceInputStream stream) {
    this.data = (ArrayList<SUserBoughItem>)stream.read(cache_data, 0, false);
    this.cache_ts = stream.read(this.cache_ts, 1, false);
  }
}
