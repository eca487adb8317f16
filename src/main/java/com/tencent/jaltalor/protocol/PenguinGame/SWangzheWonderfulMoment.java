/*
 * A moment with an id, a list of SWangzheFullEvent entries and a cover URL, under JCE tags 0, 1
 * and 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWangzheWonderfulMoment extends JceStruct {
  static ArrayList<SWangzheFullEvent> cache_event_list;
  public long id = 0L;

  public ArrayList<SWangzheFullEvent> event_list = null;

  public String cover_url = "";

  public SWangzheWonderfulMoment() {
  }

  public SWangzheWonderfulMoment(long id, ArrayList<SWangzheFullEvent> event_list, String cover_url) {
    this.id = id;
    this.event_list = event_list;
    this.cover_url = cover_url;
  }

  /**
   * The event list is written without a null check, which matches readFrom requiring tag 1. Only
   * cover_url may be omitted.
   */
  public void writeTo(JceOutputStream out)
  {
    out.write(this.id, 0);
    out.write(this.event_list, 1);
    if (this.cover_url != null)
      out.write(this.cover_url, 2);
  }

  public void readFrom(JceInputStream in)
  {
    this.id = in.read(this.id, 0, true);
    this.event_list = ((ArrayList)in.read(cache_event_list, 1, true));
    this.cover_url = in.readString(2, false);
  }

  /**
   * One default SWangzheFullEvent in the prototype tells the list decoder which element type to
   * create.
   */
  static
  {
    cache_event_list = new ArrayList();
    SWangzheFullEvent fullEvent = new SWangzheFullEvent();
    cache_event_list.add(fullEvent);
  }
}
