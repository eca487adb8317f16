/*
 * Request with one long, last_pos, under JCE tag 0. Its reverse is the pos field returned by the
 * matching response class.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecentGotGiftReq
  extends JceStruct
{
  public long last_pos = 0L;
  
  public SGetRecentGotGiftReq() {}
  
  public SGetRecentGotGiftReq(long last_pos)
  {
    this.last_pos = last_pos;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(last_pos, 0);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // A missing tag 0 keeps the previous value, for example 0L on a newly built request.
    last_pos = stream.read(last_pos, 0, false);
  }
}
