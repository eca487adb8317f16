/*
 * Response struct that pairs an int error code at tag 0 with a message string at tag 1. It is
 * written and parsed symmetrically through the JCE streams.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddUserBlackRsp extends JceStruct {
  public int err_code=0;
  
  public String err_msg="";

  public SAddUserBlackRsp() {}

  public SAddUserBlackRsp(int errCode, String errMsg) {
    this.err_code = errCode;
    this.err_msg = errMsg;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.err_code, 0);
    // A null message is skipped, so tag 1 is simply absent on the wire while the code at tag 0 is
    // always sent.
    if (this.err_msg != null)
      outputStream.write(this.err_msg, 1); 
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.err_code = inputStream.read(this.err_code, 0, false);
    this.err_msg = inputStream.readString(1, false);
  }
}
