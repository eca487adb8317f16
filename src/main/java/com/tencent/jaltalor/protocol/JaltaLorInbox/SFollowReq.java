/*
 * Request struct carrying a long user id at tag 0 plus two strings, rand_str and ticket, at tags 1
 * and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowReq extends JceStruct {
  public long uid=0L;
  
  public String rand_str="";
  
  public String ticket="";

  public SFollowReq() {}

  public SFollowReq(long userId, String randStr, String ticketValue) {
    this.uid = userId;
    this.rand_str = randStr;
    this.ticket = ticketValue;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    outputStream.write(this.uid, 0);
    // Each string is written only when it is non-null, so either tag can be missing. readFrom
    // reads both strings as optional.
    if (this.rand_str != null)
      outputStream.write(this.rand_str, 1); 
    if (this.ticket != null)
      outputStream.write(this.ticket, 2); 
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.uid = inputStream.read(this.uid, 0, false);
    this.rand_str = inputStream.readString(1, false);
    this.ticket = inputStream.readString(2, false);
  }
}
