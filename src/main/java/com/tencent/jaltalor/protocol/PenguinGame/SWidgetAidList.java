/*
 * Carries a list of longs under optional JCE tag 0, which writeTo skips when null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWidgetAidList extends JceStruct {
  static ArrayList<Long> cache_anchorid_list;
  public ArrayList<Long> anchorid_list = null;

  public SWidgetAidList() {
  }

  public SWidgetAidList(ArrayList<Long> anchorid_list) {
    this.anchorid_list = anchorid_list;
  }

  public void writeTo(JceOutputStream out)
  {
    if (this.anchorid_list != null)
      out.write(this.anchorid_list, 0);
  }

  /**
   * The static prototype holds one Long 0, so the decoder reads the tag as a list of longs rather
   * than another type.
   */
  public void readFrom(JceInputStream in)
  {
    this.anchorid_list = ((ArrayList)in.read(cache_anchorid_list, 0, false));
  }

  static
  {
    cache_anchorid_list = new ArrayList();
    Long anchorId = Long.valueOf(0L);
    cache_anchorid_list.add(anchorId);
  }
}
