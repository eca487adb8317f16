/*
 * Request struct naming one user by a long id at tag 0. readFrom keeps the current uid if that tag
 * is missing from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteUserBlackReq extends JceStruct {
  public long uid=0L;

  public SDeleteUserBlackReq() {}

  public SDeleteUserBlackReq(long userId) {
    this.uid = userId;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.uid, 0);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.uid = inputStream.read(this.uid, 0, false);
  }
}
