/*
 * Request struct with one string, pid, on tag 0. readFrom requires it, so decoding fails when the
 * tag is absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWonderfulMomentTimeAxisReq
  extends JceStruct
{
  public String pid = "";
  
  public SWonderfulMomentTimeAxisReq() {}
  
  public SWonderfulMomentTimeAxisReq(String pid)
  {
    this.pid = pid;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.pid, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.pid = stream.readString(0, true);
  }
}
