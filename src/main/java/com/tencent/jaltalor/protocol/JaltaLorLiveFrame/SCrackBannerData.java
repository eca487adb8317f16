/*
 * Holds a banner's two strings and an int flag, serialized by JCE under tags 0, 1 and 2; writeTo
 * skips null strings, while the int is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCrackBannerData extends JceStruct {
  public String target = "";

  public String img_url = "";

  public int is_bottom = 0;

  public SCrackBannerData() {
  }

  public SCrackBannerData(String target, String img_url, int is_bottom) {
    this.target = target;
    this.img_url = img_url;
    this.is_bottom = is_bottom;
  }

  public void writeTo(JceOutputStream _os) {
    if (target != null) {
      _os.write(target, 0);
    }
    if (img_url != null) {
      _os.write(img_url, 1);
    }
    _os.write(is_bottom, 2);
  }

  /**
   * All three tags are optional, and is_bottom falls back to its current value when tag 2 is
   * missing.
   */
  public void readFrom(JceInputStream _is) {
    this.target = _is.readString(0, false);
    this.img_url = _is.readString(1, false);
    this.is_bottom = _is.read(this.is_bottom, 2, false);
  }
}
