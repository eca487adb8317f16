/*
 * Quiz home response with ten tagged fields, tags 0 to 9: long times, int counters and flags, two
 * strings and a nested share-info struct. readFrom and writeTo visit the tags in the same order;
 * ints and longs are always written, while invitation_key, quiz_id and share_info are skipped when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzHomeRsp
  extends JceStruct
{
  /**
   * Decoding template for the tag 9 struct, shared by every instance.
   */
  static SLqzQuizShareInfo cache_share_info = new SLqzQuizShareInfo();
  public long anchor_id = 0L;
  public int bonus = 0;
  public long current_time = 0L;
  public int is_be_invited = 0;
  public int is_live = 0;
  public String invitation_key = "";
  public long next_start_time = 0L;
  public String quiz_id = "";
  public int revive_num = 0;
  public SLqzQuizShareInfo share_info = null;
  
  public SLqzHomeRsp() {}
  
  /**
   * Arguments follow tag order, current_time at tag 0 through share_info at tag 9, which differs
   * from the order the fields are declared in.
   */
  public SLqzHomeRsp(long current_time, long next_start_time, int bonus, int revive_num, String invitation_key, int is_live, long anchor_id, String quiz_id, int is_be_invited, SLqzQuizShareInfo share_info)
  {
    this.current_time = current_time;
    this.next_start_time = next_start_time;
    this.bonus = bonus;
    this.revive_num = revive_num;
    this.invitation_key = invitation_key;
    this.is_live = is_live;
    this.anchor_id = anchor_id;
    this.quiz_id = quiz_id;
    this.is_be_invited = is_be_invited;
    this.share_info = share_info;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // current_time and next_start_time are longs, so the long overload of read handles tags 0 and
    // 1, and a missing tag keeps the field's current value.
    this.current_time = stream.read(this.current_time, 0, false);
    this.next_start_time = stream.read(this.next_start_time, 1, false);
    this.bonus = stream.read(this.bonus, 2, false);
    this.revive_num = stream.read(this.revive_num, 3, false);
    this.invitation_key = stream.readString(4, false);
    this.is_live = stream.read(this.is_live, 5, false);
    this.anchor_id = stream.read(this.anchor_id, 6, false);
    this.quiz_id = stream.readString(7, false);
    this.is_be_invited = stream.read(this.is_be_invited, 8, false);
    // The cast matches the template type; the decoded struct, not the template, is stored in
    // share_info.
    this.share_info = ((SLqzQuizShareInfo)stream.read(cache_share_info, 9, false));
  }
  
  /**
   * Null strings and a null share_info leave their tags (4, 7, 9) out entirely, while the numeric
   * tags in between are still written.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.current_time, 0);
    stream.write(this.next_start_time, 1);
    stream.write(this.bonus, 2);
    stream.write(this.revive_num, 3);
    if (this.invitation_key != null) {
      stream.write(this.invitation_key, 4);
    }
    stream.write(this.is_live, 5);
    stream.write(this.anchor_id, 6);
    if (this.quiz_id != null) {
      stream.write(this.quiz_id, 7);
    }
    stream.write(this.is_be_invited, 8);
    if (this.share_info != null) {
      stream.write(this.share_info, 9);
    }
  }
}
