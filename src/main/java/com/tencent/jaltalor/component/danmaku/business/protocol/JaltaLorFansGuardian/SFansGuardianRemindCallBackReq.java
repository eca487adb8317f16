/*
 * Request that pairs an anchor id (tag 0) with a user id (tag 1) and encodes both as JCE longs.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianRemindCallBackReq
  extends JceStruct
{
  public long anchor_id = 0;
  public long uid = 0;
  
  public SFansGuardianRemindCallBackReq() {}
  
  public SFansGuardianRemindCallBackReq(long anchor_id, long uid)
  {
    this.anchor_id = anchor_id;
    this.uid = uid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each read falls back to the field's current value when its tag is absent, so a default-built
    // request decodes missing ids as 0.
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.uid = stream.read(this.uid, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    stream.write(this.uid, 1);
  }
}
