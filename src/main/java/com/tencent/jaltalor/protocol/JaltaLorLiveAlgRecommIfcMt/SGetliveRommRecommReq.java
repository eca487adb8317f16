/*
 * Page request: page_num, page_size and anchor_id on JCE tags 0 to 2, all written on every call.
 * readFrom passes each current value as its default, so in a newly built instance any absent field
 * stays 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetliveRommRecommReq extends JceStruct {
  public int page_num = 0;
  
  public int page_size = 0;
  
  public long anchor_id = 0L;
  
  public SGetliveRommRecommReq() {}
  
  public SGetliveRommRecommReq(int page_num, int page_size, long anchor_id) {
    this.page_num = page_num;
    this.page_size = page_size;
    this.anchor_id = anchor_id;
  }
  
  public void writeTo(JceOutputStream stream) {
    stream.write(this.page_num, 0);
    stream.write(this.page_size, 1);
    stream.write(this.anchor_id, 2);
  }
  
  public void readFrom(JceInputStream stream) {
    this.page_num = stream.read(this.page_num, 0, false);
    this.page_size = stream.read(this.page_size, 1, false);
    this.anchor_id = stream.read(this.anchor_id, 2, false);
  }
}
