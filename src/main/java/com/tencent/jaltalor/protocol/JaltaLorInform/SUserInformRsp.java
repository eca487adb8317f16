/*
 * Wraps one optional string, msg, as JCE tag 0. writeTo leaves it out when it is null, and
 * readFrom takes whatever the stream holds at that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorInform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserInformRsp extends JceStruct {
  public String msg = "";
  
  public SUserInformRsp() {}
  
  public SUserInformRsp(String msg) {
    this.msg = msg;
  }
  
  public void writeTo(JceOutputStream stream) {
    if (this.msg != null)
      stream.write(this.msg, 0); 
  }
  
  public void readFrom(JceInputStream stream) {
    this.msg = stream.readString(0, false);
  }
}
