/*
 * Response carrying a list of SEventInfo under tag 0. The list is written only when non-null and
 * decoded with the help of a shared sample list.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetEventDetailRsp extends JceStruct {
  /**
   * Holds one default SEventInfo, added in the static block, as the element template for reading
   * tag 0.
   */
  static ArrayList<SEventInfo> cache_event_list = new ArrayList<SEventInfo>();

  static {
    SEventInfo tmp_0 = new SEventInfo();
    cache_event_list.add(tmp_0);
  }

  public ArrayList<SEventInfo> event_list = null;

  public SGetEventDetailRsp() {
  }

  public SGetEventDetailRsp(ArrayList<SEventInfo> event_list) {
    this.event_list = event_list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != event_list) {
      _os.write(event_list, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The decoded list is cast back to its element type.
    event_list = (ArrayList<SEventInfo>) _is.read(cache_event_list, 0, false);
  }
}
