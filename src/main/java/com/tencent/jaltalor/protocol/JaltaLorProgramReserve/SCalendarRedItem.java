/*
 * Counts the programs at one calendar point: time is a long at JCE tag 0 and program_num an int at
 * tag 1. Both are always written and read as optional; this struct is the element type of
 * SCalendarRedRsp's list.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCalendarRedItem extends JceStruct {
  public long time = 0L;

  public int program_num = 0;

  public SCalendarRedItem() {}

  public SCalendarRedItem(long time, int programNum) {
    this.time = time;
    this.program_num = programNum;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.time, 0);
    output.write(this.program_num, 1);
  }

  public void readFrom(JceInputStream input) {
    this.time = input.read(this.time, 0, false);
    this.program_num = input.read(this.program_num, 1, false);
  }
}
