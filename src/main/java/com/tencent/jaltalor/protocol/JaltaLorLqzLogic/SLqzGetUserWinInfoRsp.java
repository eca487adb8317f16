/*
 * Response holding one int, is_winner, at tag 0; it is always written, and on read a missing tag
 * leaves the current value in place.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzGetUserWinInfoRsp
  extends JceStruct
{
  public int is_winner = 0;
  
  public SLqzGetUserWinInfoRsp() {}
  
  public SLqzGetUserWinInfoRsp(int is_winner)
  {
    this.is_winner = is_winner;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.is_winner = stream.read(this.is_winner, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.is_winner, 0);
  }
}
