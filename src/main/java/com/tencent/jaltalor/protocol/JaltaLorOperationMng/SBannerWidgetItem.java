/*
 * One banner entry holding three strings: a target URL, an image URL and a display URL. writeTo
 * writes each string under tags 0, 1 and 2 only when it is non-null. readFrom reads each back with
 * readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBannerWidgetItem extends JceStruct {
  // 跳转地址
  public String dst_url = "";

  // 运营位图片地址
  public String image_url = "";

  public String dst_show_url = "";

  public SBannerWidgetItem() {
  }

  public SBannerWidgetItem(String dst_url, String image_url, String dst_show_url) {
    this.dst_url = dst_url;
    this.image_url = image_url;
    this.dst_show_url = dst_show_url;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // A null string is omitted instead of written, leaving that tag absent.
    if (null != dst_url) {
      _os.write(dst_url, 0);
    }
    if (null != image_url) {
      _os.write(image_url, 1);
    }
    if (null != dst_show_url) {
      _os.write(dst_show_url, 2);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    dst_url = _is.readString(0, false);
    image_url = _is.readString(1, false);
    dst_show_url = _is.readString(2, false);
  }
}
