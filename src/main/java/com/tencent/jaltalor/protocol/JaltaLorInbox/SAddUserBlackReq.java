/*
 * JCE request struct that carries one user id. writeTo puts it at tag 0, and readFrom reads it
 * back from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddUserBlackReq extends JceStruct {
  public long uid=0L;

  public SAddUserBlackReq() {}

  public SAddUserBlackReq(long userId) {
    this.uid = userId;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.uid, 0);
  }
  
  public void readFrom(JceInputStream inputStream) {
    // This is an optional read, so if tag 0 is absent the current uid is kept as the fallback.
    this.uid = inputStream.read(this.uid, 0, false);
  }
}
