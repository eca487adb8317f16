/*
 * Request with one int auto_sign under JCE tag 0. readFrom passes the current value as the
 * default, so for a new instance a message without tag 0 leaves it at 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserSignReq
  extends JceStruct
{
  public int auto_sign = 0;
  
  public SGetUserSignReq() {}
  
  public SGetUserSignReq(int auto_sign)
  {
    this.auto_sign = auto_sign;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.auto_sign = input.read(this.auto_sign, 0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.auto_sign, 0);
  }
}
