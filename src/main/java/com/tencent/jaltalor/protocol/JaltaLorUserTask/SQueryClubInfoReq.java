/*
 * Request consisting of one int named empty at JCE tag 0; writeTo encodes it every time, and
 * readFrom keeps the prior value when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryClubInfoReq
  extends JceStruct
{
  public int empty = 0;
  
  public SQueryClubInfoReq() {}
  
  public SQueryClubInfoReq(int empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.empty = input.read(this.empty, 0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.empty, 0);
  }
}
