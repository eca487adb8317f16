/*
 * Holds one page of SActivityItem results and an end flag, encoded as JCE tag 0 for the list and
 * tag 1 for is_end.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SActivitListByTagRsp extends JceStruct {
  /**
   * This list is shared by all instances and used only as the decoding template. It must keep its
   * one prototype element so that readFrom knows what type to build for each entry.
   */
  static ArrayList<SActivityItem> cache_list = new ArrayList();
  public ArrayList<SActivityItem> list = null;

  public int is_end = 0;

  // Prototype element that tells the decoder the list's element type
  static {
    cache_list.add(new SActivityItem());
  }

  public SActivitListByTagRsp() {}

  public SActivitListByTagRsp(ArrayList<SActivityItem> list, int isEnd) {
    this.list = list;
    this.is_end = isEnd;
  }

  public void writeTo(JceOutputStream output) {
    // A null list is left out entirely, so the receiver sees tag 0 as absent; is_end is always
    // written.
    if (this.list != null) {
      output.write(this.list, 0);
    }
    output.write(this.is_end, 1);
  }

  public void readFrom(JceInputStream input) {
    this.list = ((ArrayList)input.read(cache_list, 0, false));
    this.is_end = input.read(this.is_end, 1, false);
  }
}
