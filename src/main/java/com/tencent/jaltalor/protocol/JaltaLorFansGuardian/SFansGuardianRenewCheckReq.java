/*
 * Renew-check request holding one anchor id under JCE tag 0, which readFrom leaves unchanged when
 * the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SFansGuardianRenewCheckReq extends JceStruct
{
  public long anchor_id = 0L;
  
  public SFansGuardianRenewCheckReq() {}
  
  /**
   * The int argument widens to the long field, so ids beyond int range can only be set by
   * assigning anchor_id directly.
   */
  public SFansGuardianRenewCheckReq(int anchorId)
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
