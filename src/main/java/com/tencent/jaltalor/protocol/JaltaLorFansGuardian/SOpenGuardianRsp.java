/*
 * Guardian opening reply with expire_ts, balance and msg at JCE tags 0, 1 and 2. msg is skipped
 * when null and then decodes as null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOpenGuardianRsp extends JceStruct
{
  public long expire_ts = 0L;
  /**
   * Defaults to -1, so a new object decoded without tag 1 reports -1 rather than 0.
   */
  public int balance = -1;
  public String msg = "";
  
  public SOpenGuardianRsp() {}
  
  public SOpenGuardianRsp(long expireTs, int balanceValue, String message)
  {
    expire_ts = expireTs;
    balance = balanceValue;
    msg = message;
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(expire_ts, 0);
    output.write(balance, 1);
    if (msg != null) {
      output.write(msg, 2);
    }
  }
  
  public void readFrom(JceInputStream input)
  {
    expire_ts = input.read(expire_ts, 0, false);
    balance = input.read(balance, 1, false);
    msg = input.readString(2, false);
  }
}
