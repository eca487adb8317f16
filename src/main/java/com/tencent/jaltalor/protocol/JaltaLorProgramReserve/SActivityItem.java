/*
 * Describes one activity in a listing: twenty-two fields encoded as JCE tags 0 through 21 in
 * declaration order. writeTo always writes the numeric fields and writes each String only when it
 * is non-null; readFrom reads the same tags, all optional. This type is the element type of the
 * lists in SActivitListByTagRsp and SActivitListByTimeData. Their static prototypes are default
 * instances, so the public no-argument constructor is required.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActivityItem extends JceStruct {
  static int cache_type;
  public int program_id = 0;

  public int type = 0;

  public String title = "";

  public String cover = "";

  public long stime = 0L;

  public long etime = 0L;

  public int issue_id = 0;

  public long watch_num = 0L;

  public long reserve_num = 0L;

  /**
   * online_num sits at tag 9, the same slot SActivityCmemItem names online. Tags 0 to 16 line up
   * between the two types.
   */
  public long online_num = 0L;

  public int battle_id = 0;

  public long anchor_id = 0L;

  public String url = "";

  public String vid = "";

  public int enable_reserve = 0;

  public int is_series = 0;

  public int series_id = 0;

  /**
   * reserve_status at tag 17 has no counterpart in SActivityCmemItem, which uses tag 17 for
   * issue_pid.
   */
  public int reserve_status = 0;

  public String appid = "";

  public String location = "";

  public int remind_ahead_time = 0;

  public int is_live = 0;

  public SActivityItem() {}

  /**
   * Stores every argument unchecked. A null String is kept and makes writeTo leave that tag out.
   */
  public SActivityItem(int programId, int type, String title, String cover, long stime, long etime, int issueId, long watchNum, long reserveNum, long onlineNum, int battleId, long anchorId, String url, String vid, int enableReserve, int isSeries, int seriesId, int reserveStatus, String appid, String location, int remindAheadTime, int isLive) {
    this.program_id = programId;
    this.type = type;
    this.title = title;
    this.cover = cover;
    this.stime = stime;
    this.etime = etime;
    this.issue_id = issueId;
    this.watch_num = watchNum;
    this.reserve_num = reserveNum;
    this.online_num = onlineNum;
    this.battle_id = battleId;
    this.anchor_id = anchorId;
    this.url = url;
    this.vid = vid;
    this.enable_reserve = enableReserve;
    this.is_series = isSeries;
    this.series_id = seriesId;
    this.reserve_status = reserveStatus;
    this.appid = appid;
    this.location = location;
    this.remind_ahead_time = remindAheadTime;
    this.is_live = isLive;
  }

  /**
   * The tags must stay in step with readFrom. Tags 2, 3, 12, 13, 18 and 19 are the String slots
   * and go absent when their field is null.
   */
  public void writeTo(JceOutputStream output) {
    output.write(this.program_id, 0);
    output.write(this.type, 1);
    if (this.title != null) {
      output.write(this.title, 2);
    }
    if (this.cover != null) {
      output.write(this.cover, 3);
    }
    output.write(this.stime, 4);
    output.write(this.etime, 5);
    output.write(this.issue_id, 6);
    output.write(this.watch_num, 7);
    output.write(this.reserve_num, 8);
    output.write(this.online_num, 9);
    output.write(this.battle_id, 10);
    output.write(this.anchor_id, 11);
    if (this.url != null) {
      output.write(this.url, 12);
    }
    if (this.vid != null) {
      output.write(this.vid, 13);
    }
    output.write(this.enable_reserve, 14);
    output.write(this.is_series, 15);
    output.write(this.series_id, 16);
    output.write(this.reserve_status, 17);
    if (this.appid != null) {
      output.write(this.appid, 18);
    }
    if (this.location != null) {
      output.write(this.location, 19);
    }
    output.write(this.remind_ahead_time, 20);
    output.write(this.is_live, 21);
  }

  /**
   * All tags are optional. Each numeric read falls back to the field's current value, so a reused
   * instance keeps old numbers for any tag that is missing.
   */
  public void readFrom(JceInputStream input) {
    this.program_id = input.read(this.program_id, 0, false);
    this.type = input.read(this.type, 1, false);
    this.title = input.readString(2, false);
    this.cover = input.readString(3, false);
    this.stime = input.read(this.stime, 4, false);
    this.etime = input.read(this.etime, 5, false);
    this.issue_id = input.read(this.issue_id, 6, false);
    this.watch_num = input.read(this.watch_num, 7, false);
    this.reserve_num = input.read(this.reserve_num, 8, false);
    this.online_num = input.read(this.online_num, 9, false);
    this.battle_id = input.read(this.battle_id, 10, false);
    this.anchor_id = input.read(this.anchor_id, 11, false);
    this.url = input.readString(12, false);
    this.vid = input.readString(13, false);
    this.enable_reserve = input.read(this.enable_reserve, 14, false);
    this.is_series = input.read(this.is_series, 15, false);
    this.series_id = input.read(this.series_id, 16, false);
    this.reserve_status = input.read(this.reserve_status, 17, false);
    this.appid = input.readString(18, false);
    this.location = input.readString(19, false);
    this.remind_ahead_time = input.read(this.remind_ahead_time, 20, false);
    this.is_live = input.read(this.is_live, 21, false);
  }
}
