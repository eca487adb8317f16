/*
 * Response holding a list of SLiveOrVidData under optional JCE tag 0. A null list is not written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SLiveOrVidData;

import java.util.ArrayList;

public final class SWatchHistoryGetAppRsp extends JceStruct {
  static ArrayList<SLiveOrVidData> cache_watch_list;
  public ArrayList<SLiveOrVidData> watch_list = null;

  public SWatchHistoryGetAppRsp() {
  }

  public SWatchHistoryGetAppRsp(ArrayList<SLiveOrVidData> watch_list) {
    this.watch_list = watch_list;
  }

  public void writeTo(JceOutputStream out)
  {
    if (this.watch_list != null)
      out.write(this.watch_list, 0);
  }

  /**
   * The element type for tag 0 comes from the static prototype list, which holds one default
   * SLiveOrVidData created at class load.
   */
  public void readFrom(JceInputStream in)
  {
    this.watch_list = ((ArrayList)in.read(cache_watch_list, 0, false));
  }

  static
  {
    cache_watch_list = new ArrayList();
    SLiveOrVidData watchItem = new SLiveOrVidData();
    cache_watch_list.add(watchItem);
  }
}
