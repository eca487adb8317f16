/*
 * Wraps a list of SCrackBannerData under tag 0 and an int under tag 1 for JCE encoding. A null
 * list is omitted on write, and reading decodes each element as SCrackBannerData through a shared
 * static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCrackBannerList extends JceStruct {
  public ArrayList<SCrackBannerData> banner_list = null;

  public int has_bottom = 0;

  public SCrackBannerList() {
  }

  public SCrackBannerList(ArrayList<SCrackBannerData> banner_list, int has_bottom) {
    this.banner_list = banner_list;
    this.has_bottom = has_bottom;
  }

  public void writeTo(JceOutputStream _os) {
    if (banner_list != null) {
      _os.write(banner_list, 0);
    }
    _os.write(has_bottom, 1);
  }

  /**
   * The one placeholder element added below lets the JCE reader learn the element type of the list
   * it decodes; every instance shares it.
   */
  static ArrayList<SCrackBannerData> cache_banner_list = new ArrayList<SCrackBannerData>();

  static {
    cache_banner_list.add(new SCrackBannerData());
  }

  public void readFrom(JceInputStream _is) {
    this.banner_list = (ArrayList<SCrackBannerData>)_is.read(cache_banner_list, 0, false);
    this.has_bottom = _is.read(this.has_bottom, 1, false);
  }
}
