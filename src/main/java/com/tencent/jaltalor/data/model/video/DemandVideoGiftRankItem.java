/*
 * An IDemandVideoItem wrapping one GiftRankInfo, with no logic.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.data.model.gift.GiftRankInfo;

/**
 * 视频礼物排行榜数据
 */

public class DemandVideoGiftRankItem implements IDemandVideoItem {

  public GiftRankInfo giftRankInfo;
}
