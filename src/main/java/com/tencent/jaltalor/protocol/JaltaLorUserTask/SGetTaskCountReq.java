/*
 * Request carrying a single long anchor_id under JCE tag 0. It is always written and is read back
 * with the current value as the fallback when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTaskCountReq
  extends JceStruct
{
  public long anchor_id = 0L;
  
  public SGetTaskCountReq() {}
  
  public SGetTaskCountReq(long anchor_id)
  {
    this.anchor_id = anchor_id;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.anchor_id = input.read(this.anchor_id, 0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.anchor_id, 0);
  }
}
