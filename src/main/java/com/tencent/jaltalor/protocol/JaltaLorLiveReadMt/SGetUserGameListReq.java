/*
 * Request for the user's game list with count (default 10) under tag 0 and algo_type (default 0)
 * under tag 1. Both ints are always written, and on read a missing tag keeps the field's current
 * value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserGameListReq extends JceStruct {
  public int count=10;

  public int algo_type=0;

  public SGetUserGameListReq() {

  }

  public SGetUserGameListReq(int count,int algo_type) {
    this.count=count;
    this.algo_type=algo_type;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.count, 0);
    _os.write(this.algo_type, 1);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.count = _is.read(this.count, 0, false);
    this.algo_type = _is.read(this.algo_type, 1, false);
  }
}
