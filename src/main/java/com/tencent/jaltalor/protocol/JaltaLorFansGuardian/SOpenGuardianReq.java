/*
 * Guardian opening request pairing an anchor id at JCE tag 0 with the month value at tag 1. Both
 * primitives are always written, and each keeps its current value when its tag is missing on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOpenGuardianReq extends JceStruct
{
  public long anchor_id = 0L;
  public int month = 0;
  
  public SOpenGuardianReq() {}
  
  public SOpenGuardianReq(long anchorId, int monthValue)
  {
    anchor_id = anchorId;
    month = monthValue;
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(anchor_id, 0);
    output.write(month, 1);
  }
  
  public void readFrom(JceInputStream input)
  {
    anchor_id = input.read(anchor_id, 0, false);
    month = input.read(month, 1, false);
  }
}
