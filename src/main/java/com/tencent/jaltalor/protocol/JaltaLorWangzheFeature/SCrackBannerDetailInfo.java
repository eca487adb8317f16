/*
 * Holds one banner entry (an int type plus picture and jump URL strings) and moves it through a
 * tag-numbered JCE stream at tags 0 to 2. writeTo and readFrom must give each field the same tag,
 * and writeTo leaves a null string out of the output.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCrackBannerDetailInfo extends JceStruct {
  public int type = 0;

  public String pic = "";

  public String jump_url = "";

  public SCrackBannerDetailInfo() {
  }

  public SCrackBannerDetailInfo(int type, String pic, String jump_url) {
    this.type = type;
    this.pic = pic;
    this.jump_url = jump_url;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.type, 0);
    if (this.pic != null) {
      output.write(this.pic, 1);
    }
    if (this.jump_url != null) {
      output.write(this.jump_url, 2);
    }
  }

  public void readFrom(JceInputStream input) {
    // The current type is passed in as the fallback, so if tag 0 is absent the field keeps the
    // value it already had.
    this.type = input.read(this.type, 0, false);
    this.pic = input.readString(1, false);
    this.jump_url = input.readString(2, false);
  }
}
