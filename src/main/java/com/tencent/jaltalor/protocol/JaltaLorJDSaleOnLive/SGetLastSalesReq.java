/*
 * Asks by anchor_id and an int num, written on tags 0 and 1 on every call. readFrom passes each
 * current value as its default, so a missing tag leaves that field unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorJDSaleOnLive;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLastSalesReq extends JceStruct {
  public long anchor_id = 0L;
  
  public int num = 0;
  
  public SGetLastSalesReq() {}
  
  public SGetLastSalesReq(long anchor_id, int num) {
    this.anchor_id = anchor_id;
    this.num = num;
  }
  
  public void writeTo(JceOutputStream stream) {
    stream.write(this.anchor_id, 0);
    stream.write(this.num, 1);
  }
  
  public void readFrom(JceInputStream stream) {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.num = stream.read(this.num, 1, false);
  }
}
