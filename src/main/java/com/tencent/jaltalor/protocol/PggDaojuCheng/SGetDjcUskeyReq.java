/*
 * Request carrying two long ids, anchor_id on tag 0 and uid on tag 1. Both are optional on read
 * and keep their current values, 0 when fresh, if a tag is absent.
 */
package com.tencent.jaltalor.protocol.PggDaojuCheng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetDjcUskeyReq
  extends JceStruct
{
  public long anchor_id = 0L;
  public long uid = 0L;
  
  public SGetDjcUskeyReq() {}
  
  public SGetDjcUskeyReq(long anchor_id, long uid)
  {
    this.anchor_id = anchor_id;
    this.uid = uid;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    stream.write(this.uid, 1);
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.uid = stream.read(this.uid, 1, false);
  }
}
