/*
 * Paged response holding a list of SCompeteQGCDualDetail under tag 0, an int is_end under tag 1
 * and a long total_num under tag 2. Only the list can be left out on write, when it is null; the
 * two numbers are always written. readFrom reads all three as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetMySubscribeDualsRsp extends com.qq.taf.jce.JceStruct {

  static java.util.ArrayList<SCompeteQGCDualDetail> cache_duals;

  static {
    cache_duals = new java.util.ArrayList<SCompeteQGCDualDetail>();
    SCompeteQGCDualDetail detail = new SCompeteQGCDualDetail();
    cache_duals.add(detail);
  }

  public java.util.ArrayList<SCompeteQGCDualDetail> duals = null;

  /**
   * Starts at 1 rather than 0. readFrom passes the current value as its fallback, so a fresh
   * object decoded from a stream without tag 1 reports 1.
   */
  public int is_end = 1;

  public long total_num = 0L;

  public SCompeteQGCGetMySubscribeDualsRsp() {
  }

  public SCompeteQGCGetMySubscribeDualsRsp(java.util.ArrayList<SCompeteQGCDualDetail> duals, int is_end, long total_num) {
    this.duals = duals;
    this.is_end = is_end;
    this.total_num = total_num;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.duals) {
      _os.write(this.duals, 0);
    }
    _os.write(this.is_end, 1);
    _os.write(this.total_num, 2);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.duals = (java.util.ArrayList<SCompeteQGCDualDetail>) _is.read(cache_duals, 0, false);
    this.is_end = _is.read(this.is_end, 1, false);
    this.total_num = _is.read(this.total_num, 2, false);
  }

}
