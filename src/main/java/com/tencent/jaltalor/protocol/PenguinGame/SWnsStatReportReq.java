/*
 * Report record of six fields under JCE tags 0 to 5. writeTo and readFrom share the tag numbers,
 * and every tag is optional on read.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWnsStatReportReq extends JceStruct {
  public String callee_module = "";
  public String callee_method = "";

  public int err_code = 0;
  public int cost_time = 0;

  public String callee_ext_info = "";

  public long uid = 0L;

  public SWnsStatReportReq() {
  }

  public SWnsStatReportReq(String callee_module, String callee_method, int err_code, int cost_time, String callee_ext_info, long uid) {
    this.callee_module = callee_module;
    this.callee_method = callee_method;
    this.err_code = err_code;
    this.cost_time = cost_time;
    this.callee_ext_info = callee_ext_info;
    this.uid = uid;
  }

  /**
   * The three strings are skipped when null. err_code, cost_time and uid are always written, so a
   * zero value is still sent.
   */
  public void writeTo(JceOutputStream out)
  {
    if (this.callee_module != null)
      out.write(this.callee_module, 0);
    if (this.callee_method != null)
      out.write(this.callee_method, 1);
    out.write(this.err_code, 2);
    out.write(this.cost_time, 3);
    if (this.callee_ext_info != null)
      out.write(this.callee_ext_info, 4);
    out.write(this.uid, 5);
  }

  /**
   * Missing numeric tags keep the field's current value, which is zero on a new instance.
   */
  public void readFrom(JceInputStream in)
  {
    this.callee_module = in.readString(0, false);
    this.callee_method = in.readString(1, false);
    this.err_code = in.read(this.err_code, 2, false);
    this.cost_time = in.read(this.cost_time, 3, false);
    this.callee_ext_info = in.readString(4, false);
    this.uid = in.read(this.uid, 5, false);
  }
}
