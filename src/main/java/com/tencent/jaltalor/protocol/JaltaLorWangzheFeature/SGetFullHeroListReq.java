/*
 * Request carrying an appid string at tag 0 and an int type at tag 1. The type is always written
 * and the appid only when non-null, and readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFullHeroListReq extends JceStruct {
  public String appid = "";

  public int type = 0;

  public SGetFullHeroListReq() {
  }

  public SGetFullHeroListReq(String appid, int type) {
    this.appid = appid;
    this.type = type;
  }

  public void writeTo(JceOutputStream output) {
    if (this.appid != null) {
      output.write(this.appid, 0);
    }
    output.write(this.type, 1);
  }

  public void readFrom(JceInputStream input) {
    this.appid = input.readString(0, false);
    // The current type is the fallback, so if tag 1 is absent the field stays 0 on a fresh object.
    this.type = input.read(this.type, 1, false);
  }
}
