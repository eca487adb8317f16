/*
 * Carries the error code, message and gift of a failed gift purchase. One constructor takes an
 * explicit code and message. The other wraps a thrown cause and defaults to
 * ERR_BUY_GIFT_NET_EXCEPTION with the cause's message.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat;

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.wns.exception.WnsException;

public class BuyGiftException extends Exception {
    /**
     * 购买成功
     */
    public static final int SUCCESS = 0;
    /**
     * 购买出错了，购买礼物数据中没有数据
     */
    public static final int ERR_BUY_GIFT_INFO_EMPTY = 1;
    /**
     * 购买礼物返回了消息
     */
    public static final int ERR_BUY_GIFT_INFO_MSG = 2;
    /**
     * WNS网络层 或者 其他网络层异常
     */
    public static final int ERR_BUY_GIFT_NET_EXCEPTION = 3;

    /**
     * Starts at SUCCESS, but both constructors overwrite it.
     */
    public int errCode = SUCCESS;
    public String errMsg;
    public GiftInfo giftInfo;

    /**
     * 返回了消息
     */
    public BuyGiftException(GiftInfo giftInfo, int errCode, String errMsg) {
        super("BuyGiftException errCode=" + errCode + ",errMsg=" + errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.giftInfo = giftInfo;
    }


    /**
     * 异常
     */
    public BuyGiftException(GiftInfo giftInfo, Throwable e) {
        super(e);
        errCode = ERR_BUY_GIFT_NET_EXCEPTION;
        errMsg = e.getMessage();
        // For a WnsException, its own code and message replace the defaults, so errCode can hold
        // values outside the constants above.
        if (e instanceof WnsException) {
            WnsException wnsException = (WnsException) e;
            errCode = wnsException.getErrorCode();
            errMsg = wnsException.getErrorMsg();
        }
        this.giftInfo = giftInfo;
    }

    @Override
    public String toString() {
        // Gives the same text as the first constructor's message; for a wrapped cause, getMessage
        // shows the cause instead.
        return "BuyGiftException errCode=" + errCode + ",errMsg=" + errMsg;
    }
}
