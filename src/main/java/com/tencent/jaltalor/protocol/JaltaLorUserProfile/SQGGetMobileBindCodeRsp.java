/*
 * Response message for a mobile bind code request with two int fields, cooldown_secs at tag 0 and
 * status at tag 1. Both are always written, and each is read with its current value as the
 * fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetMobileBindCodeRsp
  extends JceStruct
{
  public int cooldown_secs = 0;
  public int status = 0;
  
  public SQGGetMobileBindCodeRsp() {}
  
  public SQGGetMobileBindCodeRsp(int cooldownSecs, int statusCode)
  {
    this.cooldown_secs = cooldownSecs;
    this.status = statusCode;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.cooldown_secs = inputStream.read(this.cooldown_secs, 0, false);
    this.status = inputStream.read(this.status, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.cooldown_secs, 0);
    outputStream.write(this.status, 1);
  }
}
