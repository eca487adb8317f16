/*
 * Request with a single int, rsv, which is always written as tag 0 and read from tag 0; a missing
 * tag on read leaves the field at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserFollowReq extends JceStruct {
  public int rsv=0;

  public SGetUserFollowReq() {

  }

  public SGetUserFollowReq(int rsv) {
    this.rsv=rsv;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.rsv, 0);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.rsv = _is.read(this.rsv, 0, false);
  }
}
