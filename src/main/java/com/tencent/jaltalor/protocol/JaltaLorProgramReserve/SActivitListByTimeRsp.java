/*
 * Wraps the time-window reply as a list of SActivitListByTimeData groups under JCE tag 0. Decoding
 * nests, because each group in turn decodes its own SActivityItem list.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SActivitListByTimeRsp extends JceStruct {
  static ArrayList<SActivitListByTimeData> cache_list = new ArrayList();
  public ArrayList<SActivitListByTimeData> list = null;

  // Prototype element that tells the decoder the list's element type
  static {
    cache_list.add(new SActivitListByTimeData());
  }

  public SActivitListByTimeRsp() {}

  public SActivitListByTimeRsp(ArrayList<SActivitListByTimeData> list) {
    this.list = list;
  }

  public void writeTo(JceOutputStream output) {
    // With a null list nothing is written at all, which yields an empty encoded struct.
    if (this.list != null) {
      output.write(this.list, 0);
    }
  }

  public void readFrom(JceInputStream input) {
    this.list = ((ArrayList)input.read(cache_list, 0, false));
  }
}
