/*
 * Reply with one string under JCE tag 0. A null string is not written, and readFrom then returns
 * null rather than the empty default.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SFansGuardianRenewCheckRsp extends JceStruct
{
  public String empty = "";
  
  public SFansGuardianRenewCheckRsp() {}
  
  public SFansGuardianRenewCheckRsp(String emptyValue)
  {
    empty = emptyValue;
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (empty != null) {
      output.write(empty, 0);
    }
  }
  
  public void readFrom(JceInputStream input)
  {
    empty = input.readString(0, false);
  }
}
