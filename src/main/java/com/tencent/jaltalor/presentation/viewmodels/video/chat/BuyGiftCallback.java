/*
 * Receives the stages of a gift purchase.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat;

import com.tencent.jaltalor.data.model.gift.BuyGiftInfo;

public interface BuyGiftCallback {
    /**
     * 发起购买礼物
     */
    int EVENT_BUY_START = 1;
    /**
     * 购买礼物成功
     */
    int EVENT_BUY_SUCCESS = 2;
    /**
     * 连击动画开始
     */
    int EVENT_COMBO_START = 3;
    /**
     * 连击结束
     */
    int EVENT_COMBO_END = 4;
    /**
     * 购买结束
     */
    int EVENT_BUY_FINISH = 5;

    /**
     * type is one of the EVENT_ constants above; the other two methods report failure or
     * completion.
     */
    void onBuyGiftProgress(int type, BuyGiftInfo buyGiftInfo);

    void onBuyGiftFail(Throwable e);

    void onBuyGiftFinish(BuyGiftInfo buyGiftInfo);
}
