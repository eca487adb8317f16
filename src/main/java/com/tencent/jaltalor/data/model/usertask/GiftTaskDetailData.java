/*
 * Models one task's detail: progress as curValue against targetValue in unit, the gift state,
 * exchange info, and one GiftGameDetailData per entry of game_gift_list in response order. Scalar
 * fields are copied unchanged, so hasGift and exchangeType hold whatever the response sent.
 */
package com.tencent.jaltalor.data.model.usertask;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.QUserReward.SGetTaskDetailRsp;
import com.tencent.jaltalor.protocol.QUserReward.STaskGiftDetail;

import java.util.ArrayList;

public class GiftTaskDetailData {
  /**
   * Named states for hasGift; the constructor copies rsp.has_gift without checking it against
   * them.
   */
  public static final int HASGIFT_TASK_GOING = 0;
  public static final int HASGIFT_TASK_COMPLETE = 1;
  public static final int HASGIFT_TASK_EXCHANGE = 2;

  public String taskName;
  public int level;
  public long curValue;
  public long targetValue;
  public String unit;
  public int hasGift;
  public String hasGiftAppId;
  public int exchangeType;

  public ArrayList<GiftGameDetailData> gameGiftList = new ArrayList<>();

  public GiftTaskDetailData(SGetTaskDetailRsp rsp) {
    taskName = rsp.task_name;
    level = rsp.level;
    curValue = rsp.cur_value;
    targetValue = rsp.target_value;
    unit = rsp.unit;
    hasGift = rsp.has_gift;
    hasGiftAppId = rsp.exchange_appid;
    exchangeType = rsp.exchange_type;

    // A null or empty game_gift_list leaves gameGiftList empty rather than null.
    if (!Checker.isEmpty(rsp.game_gift_list)) {
      for (STaskGiftDetail giftDetail : rsp.game_gift_list) {
        gameGiftList.add(new GiftGameDetailData(giftDetail));
      }
    }
  }
}
