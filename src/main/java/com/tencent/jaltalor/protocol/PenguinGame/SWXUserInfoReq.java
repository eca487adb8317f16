/*
 * Three-string request encoded under JCE tags 0 to 2. lang starts as zh_CN for instances built
 * with the no-argument constructor.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWXUserInfoReq extends JceStruct {
  public String access_token = "";
  public String openid = "";
  public String lang = "zh_CN";

  public SWXUserInfoReq() {
  }

  public SWXUserInfoReq(String access_token, String openid, String lang) {
    this.access_token = access_token;
    this.openid = openid;
    this.lang = lang;
  }

  public void writeTo(JceOutputStream out)
  {
    out.write(this.access_token, 0);
    out.write(this.openid, 1);
    out.write(this.lang, 2);
  }

  /**
   * Unlike most structs here, all three tags are read as required, so decoding fails when any of
   * them is absent.
   */
  public void readFrom(JceInputStream in)
  {
    this.access_token = in.readString(0, true);
    this.openid = in.readString(1, true);
    this.lang = in.readString(2, true);
  }
}
