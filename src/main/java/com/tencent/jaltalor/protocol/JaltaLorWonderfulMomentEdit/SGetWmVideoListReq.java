/*
 * A request made of five numbers at JCE tags 0 to 4: anchor_id, offset, num, hero_id and event_id.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetWmVideoListReq
  extends JceStruct
{
  static int cache_event_id;
  public long anchor_id = 0L;
  public int event_id = 0;
  public int hero_id = 0;
  /**
   * num defaults to 1, not 0. A default-constructed request therefore writes 1 at tag 2, and a
   * fresh instance reading a payload without tag 2 keeps 1.
   */
  public int num = 1;
  public int offset = 0;
  
  public SGetWmVideoListReq() {}
  
  public SGetWmVideoListReq(long anchorId, int offsetValue, int count, int heroId, int eventId)
  {
    anchor_id = anchorId;
    offset = offsetValue;
    num = count;
    hero_id = heroId;
    event_id = eventId;
  }
  
  public void readFrom(JceInputStream input)
  {
    anchor_id = input.read(anchor_id, 0, false);
    offset = input.read(offset, 1, false);
    num = input.read(num, 2, false);
    hero_id = input.read(hero_id, 3, false);
    event_id = input.read(event_id, 4, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // Every field is primitive, so all five tags are always written and no null checks are needed.
    output.write(anchor_id, 0);
    output.write(offset, 1);
    output.write(num, 2);
    output.write(hero_id, 3);
    output.write(event_id, 4);
  }
}
