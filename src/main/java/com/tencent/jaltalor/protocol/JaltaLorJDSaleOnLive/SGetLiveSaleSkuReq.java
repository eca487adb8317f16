/*
 * Request naming one anchor_id on JCE tag 0. writeTo always writes it, and readFrom keeps the
 * current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveSaleSkuReq extends JceStruct {
  public long anchor_id = 0L;
  
  public SGetLiveSaleSkuReq() {}
  
  public SGetLiveSaleSkuReq(long anchor_id) {
    this.anchor_id = anchor_id;
  }
  
  public void writeTo(JceOutputStream stream) {
    stream.write(this.anchor_id, 0);
  }
  
  public void readFrom(JceInputStream stream) {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
  }
}
