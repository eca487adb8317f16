/*
 * Request struct with one string named empty at tag 0 and no other data. writeTo omits the string
 * when it is null, and readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteAllUserBlackReq extends JceStruct {
  public String empty="";

  public SDeleteAllUserBlackReq() {}

  public SDeleteAllUserBlackReq(String emptyValue) {
    this.empty = emptyValue;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    if (this.empty != null)
      outputStream.write(this.empty, 0); 
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.empty = inputStream.readString(0, false);
  }
}
