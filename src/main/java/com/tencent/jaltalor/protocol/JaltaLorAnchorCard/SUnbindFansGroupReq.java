/*
 * Request struct carrying one long at tag 0. writeTo always emits it, because a primitive cannot
 * be null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUnbindFansGroupReq
  extends JceStruct
{
  public long group_id = 0L;
  
  public SUnbindFansGroupReq() {}
  
  public SUnbindFansGroupReq(long group_id)
  {
    this.group_id = group_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // If tag 0 is absent, the current group_id is kept, which is 0 on a fresh object.
    this.group_id = stream.read(this.group_id, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.group_id, 0);
  }
}
