/*
 * Reply with two int flags, anchor_has_privilege at tag 0 and uid_is_open at tag 1, read and
 * written in that tag order.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianStatusRsp
  extends JceStruct
{
  static int cache_uid_is_open = 0;
  public int anchor_has_privilege = 0;
  public int uid_is_open = 0;
  
  public SFansGuardianStatusRsp() {}
  
  public SFansGuardianStatusRsp(int anchor_has_privilege, int uid_is_open)
  {
    this.anchor_has_privilege = anchor_has_privilege;
    this.uid_is_open = uid_is_open;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each flag keeps its current value if its tag is absent, so a fresh object decodes a missing
    // flag as 0.
    this.anchor_has_privilege = stream.read(this.anchor_has_privilege, 0, false);
    this.uid_is_open = stream.read(this.uid_is_open, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_has_privilege, 0);
    stream.write(this.uid_is_open, 1);
  }
}
