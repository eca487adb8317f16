/*
 * Medal-wearing request with one anchor id at JCE tag 0, always written and read back with the
 * current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianWearMedalReq extends JceStruct
{
  public long anchor_id = 0L;
  
  public SFansGuardianWearMedalReq() {}
  
  public SFansGuardianWearMedalReq(long anchorId)
  {
    anchor_id = anchorId;
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(anchor_id, 0);
  }
  
  public void readFrom(JceInputStream input)
  {
    anchor_id = input.read(anchor_id, 0, false);
  }
}
