/*
 * Converts one per-game gift detail into a model with app id, background image, gift type and a
 * list of name/url items in response order. gameDetail is left null here. Only the list is guarded
 * against a null or empty input.
 */
package com.tencent.jaltalor.data.model.usertask;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.protocol.QUserReward.SGiftDescItem;
import com.tencent.jaltalor.protocol.QUserReward.STaskGiftDetail;

import java.util.ArrayList;

public class GiftGameDetailData {
  /**
   * giftType copies rsp.gift_type unchecked; these three constants name the values it is compared
   * against.
   */
  public static final int GIFTTYPE_GAME = 0;
  public static final int GIFTTYPE_MONEY = 1;
  public static final int GIFTTYPE_CDKEY = 2;
  public String appId;
  public GameDetail gameDetail;
  public String bgUrl;
  public ArrayList<GiftTaskDetailItem> dataList = new ArrayList<>();
  public int giftType;

  public GiftGameDetailData(STaskGiftDetail rsp) {
    appId = rsp.appid;
    gameDetail = null;
    bgUrl = rsp.bg_pic_url;
    giftType = rsp.gift_type;
    // A null or empty detail_list leaves dataList empty rather than null.
    if (!Checker.isEmpty(rsp.detail_list)) {
      for (SGiftDescItem giftDesc : rsp.detail_list) {
        dataList.add(new GiftTaskDetailItem(giftDesc));
      }
    }
  }

  public static class GiftTaskDetailItem {
    public String url;
    public String name;

    public GiftTaskDetailItem(SGiftDescItem rsp) {
      url = rsp.url;
      name = rsp.name;
    }
  }
}
