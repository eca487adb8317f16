/*
 * Carries the calendar reply as a list of SCalendarRedItem entries under JCE tag 0. Each entry
 * decodes its own time and count.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCalendarRedRsp extends JceStruct {
  static ArrayList<SCalendarRedItem> cache_list = new ArrayList();
  public ArrayList<SCalendarRedItem> list = null;

  // Prototype element that tells the decoder the list's element type
  static {
    cache_list.add(new SCalendarRedItem());
  }

  public SCalendarRedRsp() {}

  public SCalendarRedRsp(ArrayList<SCalendarRedItem> list) {
    this.list = list;
  }

  public void writeTo(JceOutputStream output) {
    // With a null list nothing is written, so the encoded struct is empty and a reader gets no tag
    // 0.
    if (this.list != null) {
      output.write(this.list, 0);
    }
  }

  public void readFrom(JceInputStream input) {
    // Decodes tag 0 using cache_list's single prototype as the element type, then casts back to
    // the typed list.
    this.list = ((ArrayList)input.read(cache_list, 0, false));
  }
}
