/*
 * Response holding one int, is_end, at tag 0; it is always written and, when absent on read, keeps
 * its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPutStopRecomBarrageRsp extends JceStruct
{
  public int is_end = 0;

  public SPutStopRecomBarrageRsp()
  {
  }

  public SPutStopRecomBarrageRsp(int is_end)
  {
    this.is_end = is_end;
  }

  public void readFrom(JceInputStream stream)
  {
    this.is_end = stream.read(this.is_end, 0, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.is_end, 0);
  }
}
