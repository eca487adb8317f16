/*
 * Request struct holding a target user id at tag 0 and a last_seq value at tag 1. Both are longs
 * and both are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateMsgSessionReq extends JceStruct {
  public long to_uid=0L;
  
  public long last_seq=0L;

  public SCreateMsgSessionReq() {}

  public SCreateMsgSessionReq(long toUid, long lastSeq) {
    this.to_uid = toUid;
    this.last_seq = lastSeq;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.to_uid, 0);
    outputStream.write(this.last_seq, 1);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.to_uid = inputStream.read(this.to_uid, 0, false);
    // Each optional read falls back to the field's current value, so a freshly built object keeps
    // 0 for any tag that is missing.
    this.last_seq = inputStream.read(this.last_seq, 1, false);
  }
}
