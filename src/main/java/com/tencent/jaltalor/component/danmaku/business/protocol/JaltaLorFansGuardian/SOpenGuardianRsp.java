/*
 * Reply carrying an expiry timestamp (tag 0), an int balance (tag 1) and a message string (tag 2).
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOpenGuardianRsp
  extends JceStruct
{
  /**
   * Starts at -1, and read falls back to the current value, so a fresh object reading a reply
   * without tag 1 keeps balance at -1 rather than 0.
   */
  public int balance = -1;
  public long expire_ts = 0;
  public String msg = "";
  
  public SOpenGuardianRsp() {}
  
  public SOpenGuardianRsp(long expire_ts, int balance, String msg)
  {
    this.expire_ts = expire_ts;
    this.balance = balance;
    this.msg = msg;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.expire_ts = stream.read(this.expire_ts, 0, false);
    this.balance = stream.read(this.balance, 1, false);
    // The message string is read without a default and written only when non-null.
    this.msg = stream.readString(2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.expire_ts, 0);
    stream.write(this.balance, 1);
    if (this.msg != null) {
      stream.write(this.msg, 2);
    }
  }
}
