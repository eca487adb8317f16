/*
 * Response struct with an int error code at tag 0 and a message string at tag 1, using the same
 * layout as the other black-list responses.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteAllUserBlackRsp extends JceStruct {
  public int err_code=0;
  
  public String err_msg="";

  public SDeleteAllUserBlackRsp() {}

  public SDeleteAllUserBlackRsp(int errCode, String errMsg) {
    this.err_code = errCode;
    this.err_msg = errMsg;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.err_code, 0);
    // A null message is skipped, which leaves tag 1 off the wire, but the code at tag 0 is always
    // sent.
    if (this.err_msg != null)
      outputStream.write(this.err_msg, 1); 
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.err_code = inputStream.read(this.err_code, 0, false);
    this.err_msg = inputStream.readString(1, false);
  }
}
