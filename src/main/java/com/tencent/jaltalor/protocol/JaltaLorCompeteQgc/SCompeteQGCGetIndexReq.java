/*
 * Request with one int field under tag 0, always written and read as optional, so a stream without
 * tag 0 leaves the field at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetIndexReq extends com.qq.taf.jce.JceStruct {

  public int dummy = 0;

  public SCompeteQGCGetIndexReq() {
  }

  public SCompeteQGCGetIndexReq(int dummy) {
    this.dummy = dummy;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    _os.write(this.dummy, 0);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.dummy = _is.read(this.dummy, 0, false);
  }

}
