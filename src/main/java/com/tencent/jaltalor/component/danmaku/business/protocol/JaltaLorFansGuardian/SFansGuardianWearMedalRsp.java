/*
 * Reply carrying one int result code at JCE tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianWearMedalRsp
  extends JceStruct
{
  public int result = 0;
  
  public SFansGuardianWearMedalRsp() {}
  
  public SFansGuardianWearMedalRsp(int result)
  {
    this.result = result;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // If tag 0 is absent, result keeps its prior value, which is 0 on a new object.
    this.result = stream.read(this.result, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.result, 0);
  }
}
