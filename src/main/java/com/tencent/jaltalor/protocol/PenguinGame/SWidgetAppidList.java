/*
 * Carries a list of strings under optional JCE tag 0, which writeTo skips when null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWidgetAppidList extends JceStruct {
  static ArrayList<String> cache_appid_list;
  public ArrayList<String> appid_list = null;

  public SWidgetAppidList() {
  }

  public SWidgetAppidList(ArrayList<String> appid_list) {
    this.appid_list = appid_list;
  }

  public void writeTo(JceOutputStream out)
  {
    if (this.appid_list != null)
      out.write(this.appid_list, 0);
  }

  public void readFrom(JceInputStream in)
  {
    this.appid_list = ((ArrayList)in.read(cache_appid_list, 0, false));
  }

  /**
   * Seeds the prototype with one string. Only its type matters to the list decoder in readFrom.
   */
  static
  {
    cache_appid_list = new ArrayList();
    String appid = "";
    cache_appid_list.add(appid);
  }
}
