/*
 * Status request holding one anchor id, encoded as JCE tag 0; an absent tag leaves the id
 * unchanged on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianStatusReq extends JceStruct
{
  public long anchor_id = 0L;
  
  public SFansGuardianStatusReq() {}
  
  public SFansGuardianStatusReq(long anchorId)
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
