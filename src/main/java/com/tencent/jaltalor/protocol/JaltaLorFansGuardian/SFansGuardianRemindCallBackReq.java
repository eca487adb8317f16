/*
 * Request carrying an anchor id and a user id, written as JCE tags 0 and 1 in that order; readFrom
 * keeps the current value for any absent tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianRemindCallBackReq extends JceStruct
{
  public long uid = 0L;
  
  public long anchor_id = 0L;
  
  public SFansGuardianRemindCallBackReq() {}
  
  /**
   * Parameter order matches the tag order, with the anchor first.
   */
  public SFansGuardianRemindCallBackReq(long anchorId, long uidValue)
  {
    anchor_id = anchorId;
    uid = uidValue;
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(anchor_id, 0);
    output.write(uid, 1);
  }
  
  public void readFrom(JceInputStream input)
  {
    anchor_id = input.read(anchor_id, 0, false);
    uid = input.read(uid, 1, false);
  }
}
