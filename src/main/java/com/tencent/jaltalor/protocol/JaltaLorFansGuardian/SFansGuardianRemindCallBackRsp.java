/*
 * Single-int reply encoded as JCE tag 0. When tag 0 is missing, readFrom leaves result at its
 * current value, which is 0 for a new object.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianRemindCallBackRsp extends JceStruct
{
  public int result = 0;
  
  public SFansGuardianRemindCallBackRsp() {}
  
  public SFansGuardianRemindCallBackRsp(int resultValue)
  {
    result = resultValue;
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(result, 0);
  }
  
  public void readFrom(JceInputStream input)
  {
    result = input.read(result, 0, false);
  }
}
