/*
 * Single-field request carrying an int source under JCE tag 0; readFrom passes the current value
 * as the default, so a missing tag leaves it unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNewUserTaskInfoReq
  extends JceStruct
{
  public int source = 0;
  
  public SGetNewUserTaskInfoReq() {}
  
  public SGetNewUserTaskInfoReq(int source)
  {
    this.source = source;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.source = input.read(this.source, 0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.source, 0);
  }
}
