/*
 * Reply whose single string field sits at JCE tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SFansGuardianRenewCheckRsp
  extends JceStruct
{
  public String empty = "";
  
  public SFansGuardianRenewCheckRsp() {}
  
  public SFansGuardianRenewCheckRsp(String empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // readString takes no default, so the "" initializer is replaced by whatever the stream
    // returns when the tag is missing.
    this.empty = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null string skips tag 0 entirely, which leaves the encoded struct empty.
    if (this.empty != null) {
      stream.write(this.empty, 0);
    }
  }
}
