/*
 * Asks for calendar counts over a window from start_time to end_time, sent as JCE tags 0 and 1. No
 * ordering or range check is made on the bounds here.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCalendarRedReq extends JceStruct {
  public long start_time = 0L;

  public long end_time = 0L;

  public SCalendarRedReq() {}

  public SCalendarRedReq(long startTime, long endTime) {
    this.start_time = startTime;
    this.end_time = endTime;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.start_time, 0);
    output.write(this.end_time, 1);
  }

  /**
   * Missing tags keep the prior values, so a fresh instance reads an absent bound as zero.
   */
  public void readFrom(JceInputStream input) {
    this.start_time = input.read(this.start_time, 0, false);
    this.end_time = input.read(this.end_time, 1, false);
  }
}
