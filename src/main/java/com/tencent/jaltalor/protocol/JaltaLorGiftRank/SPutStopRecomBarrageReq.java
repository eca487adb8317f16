/*
 * Carries a source and a destination anchor id as longs at tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPutStopRecomBarrageReq extends JceStruct
{
  public long des_anchor_id = 0L;
  public long src_anchor_id = 0L;

  public SPutStopRecomBarrageReq()
  {
  }

  /**
   * src_anchor_id comes first to match tag 0; swapping the arguments would swap the two ids on the
   * wire.
   */
  public SPutStopRecomBarrageReq(long src_anchor_id, long des_anchor_id)
  {
    this.src_anchor_id = src_anchor_id;
    this.des_anchor_id = des_anchor_id;
  }

  public void readFrom(JceInputStream stream)
  {
    this.src_anchor_id = stream.read(this.src_anchor_id, 0, false);
    this.des_anchor_id = stream.read(this.des_anchor_id, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // Both ids are always written, so an id of 0 is still sent.
    stream.write(this.src_anchor_id, 0);
    stream.write(this.des_anchor_id, 1);
  }
}
