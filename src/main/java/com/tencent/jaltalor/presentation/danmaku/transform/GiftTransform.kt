/*
 * Gives each gift danmaku a color that GiftManager picks from the total gift price. Other types,
 * and gifts with a null extMap, pass through unchanged.
 */
package com.tencent.jaltalor.presentation.danmaku.transform

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.helper.manager.GiftManager

/**
 * @desc 礼物弹幕转换器
 */

class GiftTransform: IDanmakuTransform {
  override fun transform(danmaku: VideoDanmaku) {
    // 41: 礼物弹幕类型
    if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT && danmaku.extMap != null) {
      val gDanmaku = danmaku
      gDanmaku.giftColor = GiftManager.getGiftDanmakuColor(GiftManager.getTotalGiftPrice(gDanmaku))
    }
  }
}
