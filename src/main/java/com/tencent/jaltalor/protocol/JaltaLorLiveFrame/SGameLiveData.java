/*
 * Bundles a list of SGameLiveDataItem, a string and an int ratio for JCE encoding under tags 0, 1
 * and 2. List elements are decoded through the static single-element template cache_live_list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameLiveData extends JceStruct {
  public ArrayList<SGameLiveDataItem> live_list = null;

  public String newgame_tag = "";

  /**
   * Defaults to 100 rather than 0. readFrom passes this value as the fallback, so reading a
   * message without tag 2 into a fresh object leaves it at 100.
   */
  public int live_cover_ratio = 100;

  public SGameLiveData() {
  }

  public SGameLiveData(ArrayList<SGameLiveDataItem> live_list, String newgame_tag, int live_cover_ratio) {
    this.live_list = live_list;
    this.newgame_tag = newgame_tag;
    this.live_cover_ratio = live_cover_ratio;
  }

  public void writeTo(JceOutputStream _os) {
    if (live_list != null) {
      _os.write(live_list, 0);
    }
    if (newgame_tag != null) {
      _os.write(newgame_tag, 1);
    }
    _os.write(live_cover_ratio, 2);
  }

  static ArrayList<SGameLiveDataItem> cache_live_list = new ArrayList<SGameLiveDataItem>();

  static {
    cache_live_list.add(new SGameLiveDataItem());
  }

  public void readFrom(JceInputStream _is) {
    this.live_list = (ArrayList<SGameLiveDataItem>)_is.read(cache_live_list, 0, false);
    this.newgame_tag = _is.readString(1, false);
    this.live_cover_ratio = _is.read(this.live_cover_ratio, 2, false);
  }
}
