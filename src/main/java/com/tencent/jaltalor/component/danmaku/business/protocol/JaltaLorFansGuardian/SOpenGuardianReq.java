/*
 * Request sending an anchor id (tag 0, long) and a month count (tag 1, int) in that tag order.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOpenGuardianReq
  extends JceStruct
{
  public long anchor_id = 0;
  public int month = 0;
  
  public SOpenGuardianReq() {}
  
  public SOpenGuardianReq(long anchor_id, int month)
  {
    this.anchor_id = anchor_id;
    this.month = month;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    // A missing tag keeps month at its current value, so a fresh request decodes it as 0.
    this.month = stream.read(this.month, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    stream.write(this.month, 1);
  }
}
