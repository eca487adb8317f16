/*
 * Groups the activities tied to one start time under JCE tags 0 to 2, carrying a separate count
 * beside the list. list_size is written exactly as set and is never derived from list.size(), so
 * nothing here keeps the two in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SActivitListByTimeData extends JceStruct {
  static ArrayList<SActivityItem> cache_list = new ArrayList();
  public long start_time = 0L;

  public int list_size = 0;

  public ArrayList<SActivityItem> list = null;

  // Prototype element that tells the decoder the list's element type
  static {
    cache_list.add(new SActivityItem());
  }

  public SActivitListByTimeData() {}

  public SActivitListByTimeData(long startTime, int listSize, ArrayList<SActivityItem> list) {
    this.start_time = startTime;
    this.list_size = listSize;
    this.list = list;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.start_time, 0);
    output.write(this.list_size, 1);
    // Only the list is optional on the wire; the numeric tags 0 and 1 are always written first.
    if (this.list != null) {
      output.write(this.list, 2);
    }
  }

  public void readFrom(JceInputStream input) {
    this.start_time = input.read(this.start_time, 0, false);
    this.list_size = input.read(this.list_size, 1, false);
    // Decodes tag 2 using cache_list's single prototype as the element type, then casts the raw
    // result back to the typed field.
    this.list = ((ArrayList)input.read(cache_list, 2, false));
  }
}
