/*
 * Asks for activities within a window bounded by start_time and end_time, written as JCE tags 0
 * and 1. Neither the order nor the units of the two bounds is checked here.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActivitListByTimeReq extends JceStruct {
  public long start_time = 0L;

  public long end_time = 0L;

  public SActivitListByTimeReq() {}

  public SActivitListByTimeReq(long startTime, long endTime) {
    this.start_time = startTime;
    this.end_time = endTime;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.start_time, 0);
    output.write(this.end_time, 1);
  }

  /**
   * Both tags are optional. A missing bound keeps the field's prior value, which is zero on a
   * fresh instance.
   */
  public void readFrom(JceInputStream input) {
    this.start_time = input.read(this.start_time, 0, false);
    this.end_time = input.read(this.end_time, 1, false);
  }
}
