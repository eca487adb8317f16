/*
 * Request struct holding one long, anchor_id, at tag 0; writeTo always emits it, so the default 0
 * is sent when the field is never set.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzGetQuizInfoReq
  extends JceStruct
{
  public long anchor_id = 0L;
  
  public SLqzGetQuizInfoReq() {}
  
  public SLqzGetQuizInfoReq(long anchor_id)
  {
    this.anchor_id = anchor_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current value is the fallback, so a missing tag 0 leaves anchor_id unchanged.
    this.anchor_id = stream.read(this.anchor_id, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
  }
}
