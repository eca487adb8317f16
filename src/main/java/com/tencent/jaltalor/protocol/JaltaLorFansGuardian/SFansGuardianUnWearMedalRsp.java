/*
 * Medal-removal reply holding a single int at JCE tag 0, which readFrom leaves unchanged if the
 * tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianUnWearMedalRsp extends JceStruct
{
  public int result = 0;
  
  public SFansGuardianUnWearMedalRsp() {}
  
  public SFansGuardianUnWearMedalRsp(int resultValue)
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
