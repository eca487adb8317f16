/*
 * Response carrying a show_flag int, an entrance URL, a hero_id long, an appid and two further URL
 * strings. Numbers are always written, and strings only when non-null. The tags run 0 to 3 and
 * then 5 and 6; tag 4 is neither written nor read, and writeTo and readFrom use the same
 * numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHeroInfoEntranceRsp extends JceStruct {
  public int show_flag = 0;

  public String entrance_url = "";

  public long hero_id = 0L;

  public String appid = "";

  public String anchorinfo_weex_url = "";

  public String anchorinfo_h5_url = "";

  public SGetHeroInfoEntranceRsp() {
  }

  public SGetHeroInfoEntranceRsp(int show_flag, String entrance_url, long hero_id, String appid, String anchorinfo_weex_url, String anchorinfo_h5_url) {
    this.show_flag = show_flag;
    this.entrance_url = entrance_url;
    this.hero_id = hero_id;
    this.appid = appid;
    this.anchorinfo_weex_url = anchorinfo_weex_url;
    this.anchorinfo_h5_url = anchorinfo_h5_url;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.show_flag, 0);
    if (this.entrance_url != null) {
      output.write(this.entrance_url, 1);
    }
    output.write(this.hero_id, 2);
    if (this.appid != null) {
      output.write(this.appid, 3);
    }
    if (this.anchorinfo_weex_url != null) {
      // Tag 5 follows tag 3 directly. A field placed at tag 4 would need a matching read added in
      // readFrom.
      output.write(this.anchorinfo_weex_url, 5);
    }
    if (this.anchorinfo_h5_url != null) {
      output.write(this.anchorinfo_h5_url, 6);
    }
  }

  public void readFrom(JceInputStream input) {
    // Each numeric read gets the field's current value as its fallback, so on a fresh object a
    // stream without tag 0 leaves show_flag at 0.
    this.show_flag = input.read(this.show_flag, 0, false);
    this.entrance_url = input.readString(1, false);
    this.hero_id = input.read(this.hero_id, 2, false);
    this.appid = input.readString(3, false);
    this.anchorinfo_weex_url = input.readString(5, false);
    this.anchorinfo_h5_url = input.readString(6, false);
  }
}
