/*
 * Describes one game entry: text fields, a long count, an int flag, a tag string and an optional
 * nested SAlgoRecommReportInfo, all carried over JCE tags 0 through 7. writeTo and readFrom share
 * the tag numbering. The nested struct is decoded through the static cache_report_info template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SGameItem extends JceStruct {
  public String appid = "";

  public String game_name = "";

  public String icon_url = "";

  public String cover_img = "";

  public long live_count = 0L;

  public int is_newgame = 0;

  public String newgame_tag = "";

  public SAlgoRecommReportInfo report_info = null;

  public SGameItem() {
  }

  public SGameItem(String appid, String game_name, String icon_url, String cover_img, long live_count, int is_newgame, String newgame_tag, SAlgoRecommReportInfo report_info) {
    this.appid = appid;
    this.game_name = game_name;
    this.icon_url = icon_url;
    this.cover_img = cover_img;
    this.live_count = live_count;
    this.is_newgame = is_newgame;
    this.newgame_tag = newgame_tag;
    this.report_info = report_info;
  }

  /**
   * Null strings and a null report_info are omitted, while live_count and is_newgame are written
   * unconditionally.
   */
  public void writeTo(JceOutputStream _os) {
    if (appid != null) {
      _os.write(appid, 0);
    }
    if (game_name != null) {
      _os.write(game_name, 1);
    }
    if (icon_url != null) {
      _os.write(icon_url, 2);
    }
    if (cover_img != null) {
      _os.write(cover_img, 3);
    }
    _os.write(live_count, 4);
    _os.write(is_newgame, 5);
    if (newgame_tag != null) {
      _os.write(newgame_tag, 6);
    }
    if (report_info != null) {
      _os.write(report_info, 7);
    }
  }

  /**
   * Passed to the reader so it knows to decode tag 7 as an SAlgoRecommReportInfo; the template is
   * static and shared by all instances.
   */
  static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();

  public void readFrom(JceInputStream _is) {
    this.appid = _is.readString(0, false);
    this.game_name = _is.readString(1, false);
    this.icon_url = _is.readString(2, false);
    this.cover_img = _is.readString(3, false);
    this.live_count = _is.read(this.live_count, 4, false);
    this.is_newgame = _is.read(this.is_newgame, 5, false);
    this.newgame_tag = _is.readString(6, false);
    // The cast narrows the reader's result to the field's declared type.
    this.report_info = (SAlgoRecommReportInfo)_is.read(cache_report_info, 7, false);
  }
}
