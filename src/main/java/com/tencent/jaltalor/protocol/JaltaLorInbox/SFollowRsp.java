/*
 * Response struct with an int result at tag 0 and a reason string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowRsp extends JceStruct {
  public int result=0;
  
  public String reason="";
  
  static int cache_result=0;

  public SFollowRsp() {}

  public SFollowRsp(int resultCode, String reasonText) {
    this.result = resultCode;
    this.reason = reasonText;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.result, 0);
    if (this.reason != null)
      outputStream.write(this.reason, 1); 
  }
  
  public void readFrom(JceInputStream inputStream) {
    // If tag 0 is missing, result falls back to its current value. reason goes through readString,
    // which takes no default argument.
    this.result = inputStream.read(this.result, 0, false);
    this.reason = inputStream.readString(1, false);
  }
}
