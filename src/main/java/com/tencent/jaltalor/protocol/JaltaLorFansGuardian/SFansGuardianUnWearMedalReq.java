/*
 * Medal-removal request carrying one anchor id as JCE tag 0; readFrom keeps the current id when
 * that tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianUnWearMedalReq extends JceStruct
{
  public long anchor_id = 0L;
  
  public SFansGuardianUnWearMedalReq() {}
  
  public SFansGuardianUnWearMedalReq(long anchorId)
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
