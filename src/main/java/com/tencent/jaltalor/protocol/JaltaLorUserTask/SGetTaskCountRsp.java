/*
 * Response with two ints, total at JCE tag 0 and avail at tag 1. The constructor takes them in
 * that tag order even though avail is declared first, and both are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTaskCountRsp
  extends JceStruct
{
  public int avail = 0;
  public int total = 0;
  
  public SGetTaskCountRsp() {}
  
  public SGetTaskCountRsp(int total, int avail)
  {
    this.total = total;
    this.avail = avail;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.total = input.read(this.total, 0, false);
    this.avail = input.read(this.avail, 1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.total, 0);
    output.write(this.avail, 1);
  }
}
