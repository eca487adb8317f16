/*
 * Response with one int money under JCE tag 0, written unconditionally and read back with the
 * field's current value as the fallback for a missing tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNewUserCheckinRsp
  extends JceStruct
{
  public int money = 0;
  
  public SNewUserCheckinRsp() {}
  
  public SNewUserCheckinRsp(int money)
  {
    this.money = money;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.money = input.read(this.money, 0, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.money, 0);
  }
}
