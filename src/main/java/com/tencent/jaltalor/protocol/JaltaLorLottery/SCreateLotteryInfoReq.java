/*
 * A JCE request for creating a lottery, with award type, conditions, award detail, sender uin and
 * duration at tags 0 to 4. writeTo emits the tags in ascending order and readFrom reads them back
 * in that same order. The static cache objects only tell the stream which struct type to build for
 * tags 1 and 2. Primitive fields are always written, while the two struct fields may be absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateLotteryInfoReq
  extends JceStruct
{
  static int cache_award_type;
  /**
   * A type template for tag 2, created in the static block at the end of the class; one instance
   * is shared by every request.
   */
  static SLotteryAwardDetail cache_award_detail;
  /**
   * A type template for tag 1, shared by all instances and passed to the stream when decoding.
   */
  static SLotteryConditionList cache_lottery_cond = new SLotteryConditionList();
  public SLotteryAwardDetail award_detail = null;
  public int award_type = 0;
  public int lottery_duration = 0;
  public SLotteryConditionList lottery_cond = null;
  public long sender_uin = 0L;
  
  public SCreateLotteryInfoReq() {}
  
  public SCreateLotteryInfoReq(int awardType, SLotteryConditionList lotteryCond, SLotteryAwardDetail awardDetail, long senderUin, int lotteryDuration)
  {
    this.award_type = awardType;
    this.lottery_cond = lotteryCond;
    this.award_detail = awardDetail;
    this.sender_uin = senderUin;
    this.lottery_duration = lotteryDuration;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current field value is passed as the default, so if tag 0 is missing the value already
    // held is kept.
    this.award_type = stream.read(this.award_type, 0, false);
    this.lottery_cond = ((SLotteryConditionList)stream.read(cache_lottery_cond, 1, false));
    this.award_detail = ((SLotteryAwardDetail)stream.read(cache_award_detail, 2, false));
    this.sender_uin = stream.read(this.sender_uin, 3, false);
    this.lottery_duration = stream.read(this.lottery_duration, 4, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.award_type, 0);
    // Struct fields go out only when non-null; tags 0, 3 and 4 are always written, so a duration
    // of 0 still appears.
    if (this.lottery_cond != null) {
      stream.write(this.lottery_cond, 1);
    }
    if (this.award_detail != null) {
      stream.write(this.award_detail, 2);
    }
    stream.write(this.sender_uin, 3);
    stream.write(this.lottery_duration, 4);
  }
  
  static
  {
    // This block runs once when the class loads, so cache_award_detail is set before any readFrom
    // can use it.
    cache_award_type = 0;
    cache_award_detail = new SLotteryAwardDetail();
  }
}
