/*
 * Request with two int fields, written in tag order 0 then 1 and read back from the same tags,
 * both optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetIndexTabsReq extends com.qq.taf.jce.JceStruct {

  public int dummy = 0;
  public int is_gc = 0;

  public SCompeteQGCGetIndexTabsReq() {
  }

  public SCompeteQGCGetIndexTabsReq(int dummy, int is_gc) {
    this.dummy = dummy;
    this.is_gc = is_gc;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    _os.write(this.dummy, 0);
    _os.write(this.is_gc, 1);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.dummy = _is.read(this.dummy, 0, false);
    // A stream that carries only tag 0 leaves is_gc at its current value, which is 0 on a freshly
    // built request.
    this.is_gc = _is.read(this.is_gc, 1, false);
  }

}
