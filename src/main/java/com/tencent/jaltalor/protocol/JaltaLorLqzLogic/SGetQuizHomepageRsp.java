/*
 * JCE response struct for the quiz homepage call. readFrom and writeTo visit tags 0 to 3 in the
 * same order, and the nested award info at tag 3 is decoded and encoded through its own readFrom
 * and writeTo. The two ints are always written, while quiz_id and last_award_info are written only
 * when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQuizHomepageRsp
  extends JceStruct
{
  /**
   * Shared template passed to stream.read so the decoder knows which struct to build for tag 3;
   * writeTo sends last_award_info, never this instance.
   */
  static SLqzAwardInfo cache_last_award_info = new SLqzAwardInfo();
  public SLqzAwardInfo last_award_info = null;
  public String quiz_id = "";
  public int qq_wallet = 0;
  public int revive_num = 0;
  
  public SGetQuizHomepageRsp() {}
  
  /**
   * Parameters follow tag order, so revive_num (tag 0) comes first even though it is declared
   * last.
   */
  public SGetQuizHomepageRsp(int revive_num, int qq_wallet, String quiz_id, SLqzAwardInfo last_award_info)
  {
    this.revive_num = revive_num;
    this.qq_wallet = qq_wallet;
    this.quiz_id = quiz_id;
    this.last_award_info = last_award_info;
  }
  
  /**
   * For each int, the current value is passed as the default, so a missing tag leaves that field
   * as it was.
   */
  public void readFrom(JceInputStream stream)
  {
    this.revive_num = stream.read(this.revive_num, 0, false);
    this.qq_wallet = stream.read(this.qq_wallet, 1, false);
    this.quiz_id = stream.readString(2, false);
    this.last_award_info = ((SLqzAwardInfo)stream.read(cache_last_award_info, 3, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.revive_num, 0);
    stream.write(this.qq_wallet, 1);
    if (this.quiz_id != null) {
      stream.write(this.quiz_id, 2);
    }
    if (this.last_award_info != null) {
      stream.write(this.last_award_info, 3);
    }
  }
}
