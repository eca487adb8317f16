/*
 * Describes one live-list entry made of many strings, counters, a string map and several optional
 * nested structs, carried over JCE tags 0 through 30. writeTo emits each non-null reference field
 * and every primitive under its tag, and readFrom reads the same tags back. readFrom uses the
 * static cache_ templates to learn the concrete type of each nested struct and of the map. Tags 13
 * and 17 are used by neither method, so both sides and any peer must keep the numbering in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SProgramResource;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are filled either by the all-fields constructor or by readFrom. The no-argument
 * constructor leaves strings empty, numbers at zero, use_p2p false, and ext and every nested
 * struct null.
 */
public final class SGameLiveDataItem extends JceStruct {
  public SVideoItem video_info = null;

  public String tag = "";

  public String title = "";

  public long anchor_id = 0L;

  public String anchor_name = "";

  public long online = 0L;

  public String appid = "";

  public String appname = "";

  public String anchor_face_url = "";

  public String city = "";

  public int fans_count = 0;

  /**
   * Free-form string-to-string map sent under tag 11; decoding it relies on the cache_ext template
   * below.
   */
  public Map<String, String> ext = null;

  public com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo user_priv = null;

  public int certified_status = 0;

  public int win_rate = 0;

  public String jump_url = "";

  public SAlgoRecommReportInfo report_info = null;

  public int user_bet_num = 0;

  public int user_bet_coin = 0;

  public SProgramResource program_res = null;

  public boolean use_p2p = false;

  public SPkInfo pk_info = null;

  public SLiveLbsInfo lbs_info = null;

  public int live_room_style = 0;

  public SLiveJumpInfo jump = null;

  public String notice_next_content = "";

  public String notice_next_date = "";

  public String pid = "";

  public SMultiPkInfo multi_pk_info = null;

  public SGameLiveDataItem() {
  }

  public SGameLiveDataItem(SVideoItem video_info, String tag, String title, long anchor_id, String anchor_name, long online, String appid, String appname, String anchor_face_url, String city, int fans_count, Map<String, String> ext, com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo user_priv, int certified_status, int win_rate, String jump_url, SAlgoRecommReportInfo report_info, int user_bet_num, int user_bet_coin, SProgramResource program_res, boolean use_p2p, SPkInfo pk_info, SLiveLbsInfo lbs_info, int live_room_style, SLiveJumpInfo jump, String notice_next_content, String notice_next_date, String pid, SMultiPkInfo multi_pk_info) {
    this.video_info = video_info;
    this.tag = tag;
    this.title = title;
    this.anchor_id = anchor_id;
    this.anchor_name = anchor_name;
    this.online = online;
    this.appid = appid;
    this.appname = appname;
    this.anchor_face_url = anchor_face_url;
    this.city = city;
    this.fans_count = fans_count;
    this.ext = ext;
    this.user_priv = user_priv;
    this.certified_status = certified_status;
    this.win_rate = win_rate;
    this.jump_url = jump_url;
    this.report_info = report_info;
    this.user_bet_num = user_bet_num;
    this.user_bet_coin = user_bet_coin;
    this.program_res = program_res;
    this.use_p2p = use_p2p;
    this.pk_info = pk_info;
    this.lbs_info = lbs_info;
    this.live_room_style = live_room_style;
    this.jump = jump;
    this.notice_next_content = notice_next_content;
    this.notice_next_date = notice_next_date;
    this.pid = pid;
    this.multi_pk_info = multi_pk_info;
  }

  /**
   * Tags are written in ascending order. Each reference field is checked for null and skipped when
   * absent, so a reader sees that tag as missing rather than empty.
   */
  public void writeTo(JceOutputStream _os) {
    if (video_info != null) {
      _os.write(video_info, 0);
    }
    if (tag != null) {
      _os.write(tag, 1);
    }
    if (title != null) {
      _os.write(title, 2);
    }
    _os.write(anchor_id, 3);
    if (anchor_name != null) {
      _os.write(anchor_name, 4);
    }
    _os.write(online, 5);
    if (appid != null) {
      _os.write(appid, 6);
    }
    if (appname != null) {
      _os.write(appname, 7);
    }
    if (anchor_face_url != null) {
      _os.write(anchor_face_url, 8);
    }
    if (city != null) {
      _os.write(city, 9);
    }
    _os.write(fans_count, 10);
    if (ext != null) {
      _os.write(ext, 11);
    }
    if (user_priv != null) {
      _os.write(user_priv, 12);
    }
    // Tag 13 is skipped here and in readFrom, so certified_status follows user_priv at 12
    // directly.
    _os.write(certified_status, 14);
    _os.write(win_rate, 15);
    if (jump_url != null) {
      _os.write(jump_url, 16);
    }
    if (report_info != null) {
      // Tag 17 is likewise unused, putting report_info at 18 right after jump_url at 16.
      _os.write(report_info, 18);
    }
    _os.write(user_bet_num, 19);
    _os.write(user_bet_coin, 20);
    if (program_res != null) {
      _os.write(program_res, 21);
    }
    // The boolean is written on every call, since a primitive cannot be null.
    _os.write(use_p2p, 22);
    if (pk_info != null) {
      _os.write(pk_info, 23);
    }
    if (lbs_info != null) {
      _os.write(lbs_info, 24);
    }
    _os.write(live_room_style, 25);
    if (jump != null) {
      _os.write(jump, 26);
    }
    if (notice_next_content != null) {
      _os.write(notice_next_content, 27);
    }
    if (notice_next_date != null) {
      _os.write(notice_next_date, 28);
    }
    if (pid != null) {
      _os.write(pid, 29);
    }
    if (multi_pk_info != null) {
      _os.write(multi_pk_info, 30);
    }
  }

  /**
   * The static templates below are shared by every instance. readFrom passes each one to the
   * reader so it knows which type to decode for the matching tag.
   */
  static SVideoItem cache_video_info = new SVideoItem();

  static Map<String, String> cache_ext = new HashMap<String, String>();

  static {
    // The single entry gives the reader a String key type and a String value type for decoding tag
    // 11.
    cache_ext.put("", "");
  }

  static com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo cache_user_priv = new com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo();

  static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();

  static SProgramResource cache_program_res = new SProgramResource();

  static SPkInfo cache_pk_info = new SPkInfo();

  static SLiveLbsInfo cache_lbs_info = new SLiveLbsInfo();

  static int cache_live_room_style;

  static SLiveJumpInfo cache_jump = new SLiveJumpInfo();

  static SMultiPkInfo cache_multi_pk_info = new SMultiPkInfo();

  /**
   * All reads are optional, so a message missing any tag still decodes. Primitive fields fall back
   * to their current value, while the string and nested-struct reads take no such fallback
   * argument.
   */
  public void readFrom(JceInputStream _is) {
    this.video_info = (SVideoItem)_is.read(cache_video_info, 0, false);
    this.tag = _is.readString(1, false);
    this.title = _is.readString(2, false);
    this.anchor_id = _is.read(this.anchor_id, 3, false);
    this.anchor_name = _is.readString(4, false);
    this.online = _is.read(this.online, 5, false);
    this.appid = _is.readString(6, false);
    this.appname = _is.readString(7, false);
    this.anchor_face_url = _is.readString(8, false);
    this.city = _is.readString(9, false);
    this.fans_count = _is.read(this.fans_count, 10, false);
    // The cast narrows the reader's result to the declared map type of ext.
    this.ext = (Map<String, String>)_is.read(cache_ext, 11, false);
    this.user_priv = (com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo)_is.read(cache_user_priv, 12, false);
    this.certified_status = _is.read(this.certified_status, 14, false);
    this.win_rate = _is.read(this.win_rate, 15, false);
    this.jump_url = _is.readString(16, false);
    this.report_info = (SAlgoRecommReportInfo)_is.read(cache_report_info, 18, false);
    this.user_bet_num = _is.read(this.user_bet_num, 19, false);
    this.user_bet_coin = _is.read(this.user_bet_coin, 20, false);
    this.program_res = (SProgramResource)_is.read(cache_program_res, 21, false);
    this.use_p2p = _is.read(this.use_p2p, 22, false);
    this.pk_info = (SPkInfo)_is.read(cache_pk_info, 23, false);
    this.lbs_info = (SLiveLbsInfo)_is.read(cache_lbs_info, 24, false);
    // live_room_style passes its own current value as the fallback, like the other int fields.
    this.live_room_style = _is.read(this.live_room_style, 25, false);
    this.jump = (SLiveJumpInfo)_is.read(cache_jump, 26, false);
    this.notice_next_content = _is.readString(27, false);
    this.notice_next_date = _is.readString(28, false);
    this.pid = _is.readString(29, false);
    // multi_pk_info, at the highest tag 30, is read last, matching its place at the end of
    // writeTo.
    this.multi_pk_info = (SMultiPkInfo)_is.read(cache_multi_pk_info, 30, false);
  }
}
