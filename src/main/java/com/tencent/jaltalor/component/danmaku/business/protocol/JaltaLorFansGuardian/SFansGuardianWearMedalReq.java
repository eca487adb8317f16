/*
 * Request holding one anchor id at JCE tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianWearMedalReq
  extends JceStruct
{
  public long anchor_id = 0;
  
  public SFansGuardianWearMedalReq() {}
  
  public SFansGuardianWearMedalReq(long anchor_id)
  {
    this.anchor_id = anchor_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // A missing tag leaves anchor_id at its current value, which is 0 on a new object.
    this.anchor_id = stream.read(this.anchor_id, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
  }
}
