/*
 * Describes one game in a search result as a 21-field JCE struct with tags 0 to 20. The fields
 * cover text metadata, download links and identifiers, counters, a game type, two algorithm report
 * structs and nested live data. The constructor, readFrom and writeTo all list the fields in tag
 * order. Static prototypes for the three nested structs let readFrom decode them.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SSearchGamesItem
  extends JceStruct
{
  /**
   * Templates handed to stream.read for tags 18, 16 and 20; one is built inline, the other two in
   * the static block.
   */
  static SAlgoRecommReportInfo cache_algo_report_info;
  static SAlgoReportInfo cache_algo_info = new SAlgoReportInfo();
  static SGameLiveData cache_live_list;
  /**
   * Each string defaults to "", but readFrom reassigns the string fields from readString without a
   * fallback, so these defaults only hold for objects that are built and never read.
   */
  public String android_download_url = "";
  public SAlgoReportInfo algo_info = null;
  public SAlgoRecommReportInfo algo_report_info = null;
  public String app_name = "";
  public String appid = "";
  public String brief = "";
  public String cover_img = "";
  /**
   * Tag 4 is a long, so large download counts fit without int overflow; readFrom passes the
   * current value, 0 on a fresh object, as the fallback.
   */
  public long download_num = 0L;
  public String ext = "";
  public String game_category = "";
  public int game_type = 0;
  public int gift_num = 0;
  public String icon = "";
  public String ios_download_url = "";
  public int live_num = 0;
  public SGameLiveData live_list = null;
  public String pkg_name = "";
  public String slogan = "";
  public String yyb_app_id = "";
  public String yyb_apk_id = "";
  public String yyb_version_code = "";
  
  static
  {
    cache_algo_report_info = new SAlgoRecommReportInfo();
    cache_live_list = new SGameLiveData();
  }
  
  public SSearchGamesItem() {}
  
  /**
   * Parameter order is tag order, appid at tag 0 through live_list at tag 20, which differs from
   * the alphabetical field declarations above.
   */
  public SSearchGamesItem(String appid, String app_name, String icon, String brief, long download_num, String ios_download_url, String android_download_url, String pkg_name, String yyb_apk_id, String yyb_app_id, String yyb_version_code, String slogan, String cover_img, String ext, int gift_num, int live_num, SAlgoReportInfo algo_info, int game_type, SAlgoRecommReportInfo algo_report_info, String game_category, SGameLiveData live_list)
  {
    this.appid = appid;
    this.app_name = app_name;
    this.icon = icon;
    this.brief = brief;
    this.download_num = download_num;
    this.ios_download_url = ios_download_url;
    this.android_download_url = android_download_url;
    this.pkg_name = pkg_name;
    this.yyb_apk_id = yyb_apk_id;
    this.yyb_app_id = yyb_app_id;
    this.yyb_version_code = yyb_version_code;
    this.slogan = slogan;
    this.cover_img = cover_img;
    this.ext = ext;
    this.gift_num = gift_num;
    this.live_num = live_num;
    this.algo_info = algo_info;
    this.game_type = game_type;
    this.algo_report_info = algo_report_info;
    this.game_category = game_category;
    this.live_list = live_list;
  }
  
  /**
   * Each read uses the same tag that writeTo uses for that field. The order is ascending, and
   * every tag is optional, so a sender that omits fields still decodes.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.appid = stream.readString(0, false);
    this.app_name = stream.readString(1, false);
    this.icon = stream.readString(2, false);
    this.brief = stream.readString(3, false);
    this.download_num = stream.read(this.download_num, 4, false);
    this.ios_download_url = stream.readString(5, false);
    this.android_download_url = stream.readString(6, false);
    this.pkg_name = stream.readString(7, false);
    this.yyb_apk_id = stream.readString(8, false);
    this.yyb_app_id = stream.readString(9, false);
    this.yyb_version_code = stream.readString(10, false);
    this.slogan = stream.readString(11, false);
    this.cover_img = stream.readString(12, false);
    this.ext = stream.readString(13, false);
    this.gift_num = stream.read(this.gift_num, 14, false);
    this.live_num = stream.read(this.live_num, 15, false);
    // Tags 16, 18 and 20 are nested structs decoded by using the static templates as type samples.
    this.algo_info = ((SAlgoReportInfo)stream.read(cache_algo_info, 16, false));
    this.game_type = stream.read(this.game_type, 17, false);
    this.algo_report_info = ((SAlgoRecommReportInfo)stream.read(cache_algo_report_info, 18, false));
    this.game_category = stream.readString(19, false);
    this.live_list = ((SGameLiveData)stream.read(cache_live_list, 20, false));
  }
  
  /**
   * String and struct fields are written only when non-null. The numeric fields at tags 4, 14, 15
   * and 17 are always written.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.appid != null) {
      stream.write(this.appid, 0);
    }
    if (this.app_name != null) {
      stream.write(this.app_name, 1);
    }
    if (this.icon != null) {
      stream.write(this.icon, 2);
    }
    if (this.brief != null) {
      stream.write(this.brief, 3);
    }
    // Written unconditionally, even when zero.
    stream.write(this.download_num, 4);
    if (this.ios_download_url != null) {
      stream.write(this.ios_download_url, 5);
    }
    if (this.android_download_url != null) {
      stream.write(this.android_download_url, 6);
    }
    if (this.pkg_name != null) {
      stream.write(this.pkg_name, 7);
    }
    if (this.yyb_apk_id != null) {
      stream.write(this.yyb_apk_id, 8);
    }
    if (this.yyb_app_id != null) {
      stream.write(this.yyb_app_id, 9);
    }
    if (this.yyb_version_code != null) {
      stream.write(this.yyb_version_code, 10);
    }
    if (this.slogan != null) {
      stream.write(this.slogan, 11);
    }
    if (this.cover_img != null) {
      stream.write(this.cover_img, 12);
    }
    if (this.ext != null) {
      stream.write(this.ext, 13);
    }
    // Gift and live counts are always emitted; a receiver cannot tell a zero from an unset count.
    stream.write(this.gift_num, 14);
    stream.write(this.live_num, 15);
    if (this.algo_info != null) {
      stream.write(this.algo_info, 16);
    }
    stream.write(this.game_type, 17);
    if (this.algo_report_info != null) {
      stream.write(this.algo_report_info, 18);
    }
    if (this.game_category != null) {
      stream.write(this.game_category, 19);
    }
    if (this.live_list != null) {
      stream.write(this.live_list, 20);
    }
  }
}
