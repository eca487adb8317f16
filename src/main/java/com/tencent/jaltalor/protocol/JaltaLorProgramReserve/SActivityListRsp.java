/*
 * Returns activities as a list of SProgramInfoBasic entries at JCE tag 0 together with
 * activity_num at tag 1. activity_num is carried as its own field and is never computed from
 * list.size(), so the two can disagree.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SActivityListRsp extends JceStruct {
  /**
   * Decoding template shared by all instances. It is built with SProgramInfoBasic's no-argument
   * constructor and must keep its one element for readFrom to decode tag 0.
   */
  static ArrayList<SProgramInfoBasic> cache_list = new ArrayList();
  public ArrayList<SProgramInfoBasic> list = null;

  public int activity_num = 0;

  // Prototype element that tells the decoder the list's element type
  static {
    cache_list.add(new SProgramInfoBasic());
  }

  public SActivityListRsp() {}

  public SActivityListRsp(ArrayList<SProgramInfoBasic> list, int activityNum) {
    this.list = list;
    this.activity_num = activityNum;
  }

  public void writeTo(JceOutputStream output) {
    // A null list leaves tag 0 out; activity_num is always written.
    if (this.list != null) {
      output.write(this.list, 0);
    }
    output.write(this.activity_num, 1);
  }

  public void readFrom(JceInputStream input) {
    this.list = ((ArrayList)input.read(cache_list, 0, false));
    this.activity_num = input.read(this.activity_num, 1, false);
  }
}
