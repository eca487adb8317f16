/*
 * Wraps a single list of SWangzheWonderfulMoment under JCE tag 0, the only field written and read.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWangzheWonderfulMomentList extends JceStruct {
  static ArrayList<SWangzheWonderfulMoment> cache_wonderful_moment_list;
  public ArrayList<SWangzheWonderfulMoment> wonderful_moment_list = null;

  public SWangzheWonderfulMomentList() {
  }

  public SWangzheWonderfulMomentList(ArrayList<SWangzheWonderfulMoment> wonderful_moment_list) {
    this.wonderful_moment_list = wonderful_moment_list;
  }

  public void writeTo(JceOutputStream out)
  {
    out.write(this.wonderful_moment_list, 0);
  }

  public void readFrom(JceInputStream in)
  {
    // Tag 0 is required, so an encoded message without the list fails to decode. The static
    // prototype's single element supplies the element type.
    this.wonderful_moment_list = ((ArrayList)in.read(cache_wonderful_moment_list, 0, true));
  }

  /**
   * Built once at class load, before any readFrom call can use it.
   */
  static
  {
    cache_wonderful_moment_list = new ArrayList();
    SWangzheWonderfulMoment moment = new SWangzheWonderfulMoment();
    cache_wonderful_moment_list.add(moment);
  }
}
