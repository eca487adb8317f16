/*
 * Request with one int named empty at JCE tag 0, the same shape as the check-in requests. It is
 * encoded on every write and falls back to its current value on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryActiveValueAwardsInfoReq
  extends JceStruct
{
  public int empty = 0;
  
  public SQueryActiveValueAwardsInfoReq() {}
  
  public SQueryActiveValueAwardsInfoReq(int empty)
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
