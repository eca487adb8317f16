/*
 * Paged request with a String appid under tag 0 and three int fields, start, num and is_gc, under
 * tags 1 to 3. The appid is written only when non-null, the ints always. readFrom reads them in
 * the same tag order, all as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetNewsPageReq extends com.qq.taf.jce.JceStruct {

  public String appid = "";
  public int start = 0;
  public int num = 0;
  public int is_gc = 0;

  public SCompeteQGCGetNewsPageReq() {
  }

  public SCompeteQGCGetNewsPageReq(String appid, int start, int num, int is_gc) {
    this.appid = appid;
    this.start = start;
    this.num = num;
    this.is_gc = is_gc;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.appid) {
      _os.write(this.appid, 0);
    }
    _os.write(this.start, 1);
    _os.write(this.num, 2);
    _os.write(this.is_gc, 3);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    // appid is decoded with readString rather than by passing its current value as a fallback the
    // way the int reads do.
    this.appid = _is.readString(0, false);
    this.start = _is.read(this.start, 1, false);
    this.num = _is.read(this.num, 2, false);
    this.is_gc = _is.read(this.is_gc, 3, false);
  }

}
