/*
 * Request holding one timestamp at JCE tag 0, named as the last update time the caller already
 * has.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansguardianMedalMaterialReq
  extends JceStruct
{
  public long last_update_ts = 0;
  
  public SFansguardianMedalMaterialReq() {}
  
  public SFansguardianMedalMaterialReq(long last_update_ts)
  {
    this.last_update_ts = last_update_ts;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // A missing tag leaves last_update_ts at its current value, 0 on a new object.
    this.last_update_ts = stream.read(this.last_update_ts, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.last_update_ts, 0);
  }
}
