/*
 * Carries two long ids, anchor_id at tag 0 and uid at tag 1. readFrom keeps each current value
 * when its tag is missing, and writeTo always writes both, zeros included.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveAddAdminReq extends JceStruct
{
  public long anchor_id = 0L;
  public long uid = 0L;

  public SLiveAddAdminReq()
  {
  }

  public SLiveAddAdminReq(long anchor_id, long uid)
  {
    this.anchor_id = anchor_id;
    this.uid = uid;
  }

  public void readFrom(JceInputStream stream)
  {
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.uid = stream.read(this.uid, 1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    stream.write(this.uid, 1);
  }
}
