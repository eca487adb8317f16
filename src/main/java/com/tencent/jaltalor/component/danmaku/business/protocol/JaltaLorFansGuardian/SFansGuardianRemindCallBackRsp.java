/*
 * Reply carrying one int result code at tag 0, read and written with JCE.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianRemindCallBackRsp
  extends JceStruct
{
  public int result = 0;
  
  public SFansGuardianRemindCallBackRsp() {}
  
  public SFansGuardianRemindCallBackRsp(int result)
  {
    this.result = result;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // If tag 0 is missing, result keeps its prior value, which is 0 on a fresh object.
    this.result = stream.read(this.result, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.result, 0);
  }
}
