/*
 * Carries a paged request for activities under one tag as three ints, encoded as JCE tags 0, 1 and
 * 2. writeTo and readFrom use the same numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActivitListByTagReq extends JceStruct {
  public int tagid = 0;

  public int page = 0;

  public int pagesize = 0;

  public SActivitListByTagReq() {}

  public SActivitListByTagReq(int tagid, int page, int pagesize) {
    this.tagid = tagid;
    this.page = page;
    this.pagesize = pagesize;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.tagid, 0);
    output.write(this.page, 1);
    output.write(this.pagesize, 2);
  }

  /**
   * Each read marks its tag optional and passes the field's current value as the fallback, so a
   * missing tag leaves the field as it was, zero on a fresh instance.
   */
  public void readFrom(JceInputStream input) {
    this.tagid = input.read(this.tagid, 0, false);
    this.page = input.read(this.page, 1, false);
    this.pagesize = input.read(this.pagesize, 2, false);
  }
}
