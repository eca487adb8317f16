/*
 * Holds a full record for one activity program, thirty-three fields mapped to JCE tags 0 through
 * 32 in declaration order. writeTo always emits every numeric field and emits each String only
 * when it is non-null. readFrom reads the same tags back in the same order, all marked optional.
 * Tags 0 to 16 match SActivityItem field for field. From tag 17 on the two differ: here tag 17 is
 * issue_pid and tag 18 is an int tagid, while SActivityItem puts reserve_status and a String at
 * those tags. Bytes from one type therefore cannot be decoded as the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActivityCmemItem extends JceStruct {
  static int cache_type;
  static int cache_show_auth;
  /**
   * Tag 0. Each field's tag equals its position in declaration order, so adding a field means
   * taking tag 33 rather than renumbering.
   */
  public int programid = 0;

  public int type = 0;

  public String title = "";

  public String cover = "";

  public long stime = 0L;

  public long etime = 0L;

  public int issueid = 0;

  public long watch_num = 0L;

  /**
   * watch_num, reservenum and online are longs at tags 7 to 9, while base_reserve at tag 21 is an
   * int. The wire type for a tag must not change without changing both ends.
   */
  public long reservenum = 0L;

  public long online = 0L;

  public int battle_id = 0;

  public long anchor_id = 0L;

  public String dsturl = "";

  public String vid = "";

  public int enable_reserve = 0;

  public int is_series = 0;

  public int seriesid = 0;

  public int issue_pid = 0;

  public int tagid = 0;

  public String param = "";

  public String description = "";

  public int base_reserve = 0;

  public int is_top = 0;

  /**
   * show_start and show_end (tags 23 and 24) form a long pair separate from stime and etime. No
   * code here relates the two ranges or checks their order.
   */
  public long show_start = 0L;

  public long show_end = 0L;

  public String appid = "";

  public String location = "";

  public int remind_ahead_time = 0;

  public String icon_url = "";

  public int is_live = 0;

  public String pid = "";

  public int show_auth = 0;

  public int equal_pid = 0;

  public SActivityCmemItem() {}

  /**
   * Assigns every field as given, with no validation. A null String argument is stored as is and
   * later makes writeTo omit that tag.
   */
  public SActivityCmemItem(int programid, int type, String title, String cover, long stime, long etime, int issueid, long watchNum, long reservenum, long online, int battleId, long anchorId, String dsturl, String vid, int enableReserve, int isSeries, int seriesid, int issuePid, int tagid, String param, String description, int baseReserve, int isTop, long showStart, long showEnd, String appid, String location, int remindAheadTime, String iconUrl, int isLive, String pid, int showAuth, int equalPid) {
    this.programid = programid;
    this.type = type;
    this.title = title;
    this.cover = cover;
    this.stime = stime;
    this.etime = etime;
    this.issueid = issueid;
    this.watch_num = watchNum;
    this.reservenum = reservenum;
    this.online = online;
    this.battle_id = battleId;
    this.anchor_id = anchorId;
    this.dsturl = dsturl;
    this.vid = vid;
    this.enable_reserve = enableReserve;
    this.is_series = isSeries;
    this.seriesid = seriesid;
    this.issue_pid = issuePid;
    this.tagid = tagid;
    this.param = param;
    this.description = description;
    this.base_reserve = baseReserve;
    this.is_top = isTop;
    this.show_start = showStart;
    this.show_end = showEnd;
    this.appid = appid;
    this.location = location;
    this.remind_ahead_time = remindAheadTime;
    this.icon_url = iconUrl;
    this.is_live = isLive;
    this.pid = pid;
    this.show_auth = showAuth;
    this.equal_pid = equalPid;
  }

  /**
   * The tag numbers here must match readFrom one for one. Changing a number or a type on only one
   * side breaks decoding of data already written.
   */
  public void writeTo(JceOutputStream output) {
    output.write(this.programid, 0);
    output.write(this.type, 1);
    // Null Strings are skipped, leaving their tag absent. The primitive fields have no null case,
    // so their tags are always present.
    if (this.title != null) {
      output.write(this.title, 2);
    }
    if (this.cover != null) {
      output.write(this.cover, 3);
    }
    output.write(this.stime, 4);
    output.write(this.etime, 5);
    output.write(this.issueid, 6);
    output.write(this.watch_num, 7);
    output.write(this.reservenum, 8);
    output.write(this.online, 9);
    output.write(this.battle_id, 10);
    output.write(this.anchor_id, 11);
    if (this.dsturl != null) {
      output.write(this.dsturl, 12);
    }
    if (this.vid != null) {
      output.write(this.vid, 13);
    }
    output.write(this.enable_reserve, 14);
    output.write(this.is_series, 15);
    output.write(this.seriesid, 16);
    output.write(this.issue_pid, 17);
    output.write(this.tagid, 18);
    if (this.param != null) {
      output.write(this.param, 19);
    }
    if (this.description != null) {
      output.write(this.description, 20);
    }
    output.write(this.base_reserve, 21);
    output.write(this.is_top, 22);
    output.write(this.show_start, 23);
    output.write(this.show_end, 24);
    if (this.appid != null) {
      output.write(this.appid, 25);
    }
    if (this.location != null) {
      output.write(this.location, 26);
    }
    output.write(this.remind_ahead_time, 27);
    if (this.icon_url != null) {
      output.write(this.icon_url, 28);
    }
    output.write(this.is_live, 29);
    if (this.pid != null) {
      output.write(this.pid, 30);
    }
    output.write(this.show_auth, 31);
    output.write(this.equal_pid, 32);
  }

  /**
   * Every tag is read as optional. Numeric reads fall back to the field's current value, so
   * decoding into a reused instance can leave old numbers wherever a tag is missing. readString
   * receives no fallback, so a String field's "" initializer is not passed in.
   */
  public void readFrom(JceInputStream input) {
    this.programid = input.read(this.programid, 0, false);
    this.type = input.read(this.type, 1, false);
    this.title = input.readString(2, false);
    this.cover = input.readString(3, false);
    this.stime = input.read(this.stime, 4, false);
    this.etime = input.read(this.etime, 5, false);
    this.issueid = input.read(this.issueid, 6, false);
    this.watch_num = input.read(this.watch_num, 7, false);
    this.reservenum = input.read(this.reservenum, 8, false);
    this.online = input.read(this.online, 9, false);
    this.battle_id = input.read(this.battle_id, 10, false);
    this.anchor_id = input.read(this.anchor_id, 11, false);
    this.dsturl = input.readString(12, false);
    this.vid = input.readString(13, false);
    this.enable_reserve = input.read(this.enable_reserve, 14, false);
    this.is_series = input.read(this.is_series, 15, false);
    this.seriesid = input.read(this.seriesid, 16, false);
    this.issue_pid = input.read(this.issue_pid, 17, false);
    this.tagid = input.read(this.tagid, 18, false);
    this.param = input.readString(19, false);
    this.description = input.readString(20, false);
    this.base_reserve = input.read(this.base_reserve, 21, false);
    this.is_top = input.read(this.is_top, 22, false);
    this.show_start = input.read(this.show_start, 23, false);
    this.show_end = input.read(this.show_end, 24, false);
    this.appid = input.readString(25, false);
    this.location = input.readString(26, false);
    this.remind_ahead_time = input.read(this.remind_ahead_time, 27, false);
    this.icon_url = input.readString(28, false);
    this.is_live = input.read(this.is_live, 29, false);
    this.pid = input.readString(30, false);
    // Tags 31 and 32 are the highest. An encoding that stops earlier leaves show_auth and
    // equal_pid at whatever values they held before.
    this.show_auth = input.read(this.show_auth, 31, false);
    this.equal_pid = input.read(this.equal_pid, 32, false);
  }
}
