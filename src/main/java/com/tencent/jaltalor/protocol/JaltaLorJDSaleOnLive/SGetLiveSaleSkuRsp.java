/*
 * Response carrying a list of SSaleSkuInfo on tag 0 and a long cache_ts on tag 1. The list is
 * skipped on write when it is null; cache_ts is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLiveSaleSkuRsp extends JceStruct {
  /**
   * One blank SSaleSkuInfo, added in the static block, lets readFrom tell stream.read the element
   * type; every instance shares this list.
   */
  static ArrayList<SSaleSkuInfo> cache_sku_list = new ArrayList<SSaleSkuInfo>();
  
  public ArrayList<SSaleSkuInfo> sku_list = null;
  
  public long cache_ts = 0L;
  
  static {
    SSaleSkuInfo sSaleSkuInfo = new SSaleSkuInfo();
    cache_sku_list.add(sSaleSkuInfo);
  }
  
  public SGetLiveSaleSkuRsp() {}
  
  public SGetLiveSaleSkuRsp(ArrayList<SSaleSkuInfo> sku_list, long cache_ts) {
    this.sku_list = sku_list;
    this.cache_ts = cache_ts;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.sku_list != null)
      stream.write(this.sku_list, 0); 
    stream.write(this.cache_ts, 1);
  }
  
  public void readFrom(JceInputStream stream) {
    // The cast is unchecked: the decoded element type comes only from the element held in
    // cache_sku_list.
    this.sku_list = (ArrayList<SSaleSkuInfo>)stream.read(cache_sku_list, 0, false);
    this.cache_ts = stream.read(this.cache_ts, 1, false);
  }
}
