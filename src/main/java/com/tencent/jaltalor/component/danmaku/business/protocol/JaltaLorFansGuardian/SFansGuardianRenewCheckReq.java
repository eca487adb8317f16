/*
 * Request holding one anchor id at JCE tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SFansGuardianRenewCheckReq
  extends JceStruct
{
  public long anchor_id = 0;
  
  public SFansGuardianRenewCheckReq() {}
  
  /**
   * Takes an int, which is widened to the long field; an id beyond the int range must be assigned
   * to anchor_id directly.
   */
  public SFansGuardianRenewCheckReq(int anchorId)
  {
    this.anchor_id = anchorId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
  }
}
