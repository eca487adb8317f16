/*
 * Request struct with a single int category at tag 0. It is always written, and it is read as
 * optional with the current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgSessionEntryReq extends JceStruct {
  public int category=0;

  public SGetMsgSessionEntryReq() {}

  public SGetMsgSessionEntryReq(int categoryValue) {
    this.category = categoryValue;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.category, 0);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.category = inputStream.read(this.category, 0, false);
  }
}
