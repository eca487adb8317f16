/*
 * Medal-wearing reply with one int at JCE tag 0; on read, a missing tag keeps the existing value.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianWearMedalRsp extends JceStruct
{
  public int result = 0;
  
  public SFansGuardianWearMedalRsp() {}
  
  public SFansGuardianWearMedalRsp(int resultValue)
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
