/*
 * Request carrying one int named empty; writeTo always puts it under tag 0, and readFrom takes it
 * from tag 0, keeping the current value if the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetYunyingTabReq extends JceStruct {
  public int empty=0;

  public SGetYunyingTabReq() {

  }

  public SGetYunyingTabReq(int empty) {
    this.empty=empty;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.empty, 0);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.empty = _is.read(this.empty, 0, false);
  }
}
