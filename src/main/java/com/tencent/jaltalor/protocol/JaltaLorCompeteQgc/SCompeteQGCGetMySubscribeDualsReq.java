/*
 * Request for one page of results, defined by two long fields: start under tag 0 and num under tag
 * 1, both always written and read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetMySubscribeDualsReq extends com.qq.taf.jce.JceStruct {

  public long start = 0L;

  public long num = 0L;

  public SCompeteQGCGetMySubscribeDualsReq() {
  }

  public SCompeteQGCGetMySubscribeDualsReq(long start, long num) {
    this.start = start;
    this.num = num;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    _os.write(this.start, 0);
    // Both fields are longs, so a value beyond the int range, such as a start of 3000000000, is
    // stored without overflow.
    _os.write(this.num, 1);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.start = _is.read(this.start, 0, false);
    this.num = _is.read(this.num, 1, false);
  }

}
