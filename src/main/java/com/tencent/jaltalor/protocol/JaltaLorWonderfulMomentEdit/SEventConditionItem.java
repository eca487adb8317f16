/*
 * Pairs an int event id with its description at JCE tags 0 and 1. SGetWmConditionRsp returns lists
 * of these.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEventConditionItem
  extends JceStruct
{
  static int cache_event_id;
  public String event_desc = "";
  public int event_id = 0;
  
  public SEventConditionItem() {}
  
  public SEventConditionItem(int eventId, String eventDesc)
  {
    event_id = eventId;
    event_desc = eventDesc;
  }
  
  public void readFrom(JceInputStream input)
  {
    event_id = input.read(event_id, 0, false);
    event_desc = input.readString(1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // event_id is always written, even when 0, while a null event_desc is left out.
    output.write(event_id, 0);
    if (event_desc != null) {
      output.write(event_desc, 1);
    }
  }
}
