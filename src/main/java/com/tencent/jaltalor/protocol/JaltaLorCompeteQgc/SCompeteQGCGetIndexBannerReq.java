/*
 * Request with a single int field, written and read under tag 0. When the stream lacks that tag,
 * decoding keeps the field's current value, 0 by default.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetIndexBannerReq extends com.qq.taf.jce.JceStruct {

  public int dummy = 0;

  public SCompeteQGCGetIndexBannerReq() {
  }

  public SCompeteQGCGetIndexBannerReq(int dummy) {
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
