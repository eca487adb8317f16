/*
 * Response struct with a single string named empty at tag 0. writeTo skips it when it is null, and
 * readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckPicRsp extends JceStruct {
  public String empty="";

  public SCheckPicRsp() {}

  public SCheckPicRsp(String emptyValue) {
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
