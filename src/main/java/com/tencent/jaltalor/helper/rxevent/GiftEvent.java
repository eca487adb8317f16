/*
 * Carries one of several gift actions named by the string constants, plus optional gift id, anchor
 * id, count, score, video id or per-gift counts. The event type is fixed at construction, and each
 * constructor fills a different subset of fields, leaving the rest at 0 or null.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

import java.util.Map;

/**
 * 礼物相关的事件
 */
public class GiftEvent implements RxEvent {

    /**
     * 刷新礼物
     */
    public static final String EVENT_ASNC_REFRESH_GIFT = "asnc_refresh";
    /**
     * 开始连击
     */
    public static final String EVENT_TYPE_BEGIN_COMBO = "beginCombo";
    /**
     * 连击弹窗show
     */
    public static final String EVENT_TYPE_COMBO_DIALOG_SHOW = "comboDialogShow";
    /**
     * 连击弹窗hide
     */
    public static final String EVENT_TYPE_COMBO_DIALOG_HIDE = "comboDialogHide";

    /**
     * 开始送礼
     */
    public static final String EVENT_TYPE_START_SEND_GIFT = "startSendGift";

    /**
     * 停止送礼
     */
    public static final String EVENT_TYPE_STOP_SEND_GIFT = "stopSendGift";

    /**
     * 点击头条button
     */
    public static final String TOUTIAO_BTN_CLICK = "click_toutiao_btn";

    /**
     * 发送礼物不足
     */
    public static final String EVENT_TYPE_SEND_GIFT_NOT_ENOUGH = "sendGiftNotEnough";

    /**
     * 发送礼物成功
     */
    public static final String EVENT_TYPE_SEND_GIFT_SUCCESS = "sendGiftSuccess";

    /**
     * 礼物购买成功
     */
    public static final String EVENT_BUY_SUCCESS = "buy_success";

    private String mEventType;

    public int giftId;

    public long anchorId;

    /**
     * No constructor sets giftNum or giftCounts, so both must be assigned directly on the event.
     */
    public int giftNum;

    public long fgScore;

    public String vid;

    //每个礼物的计数
    public Map<Integer, Integer> giftCounts;

    public GiftEvent(String eventType) {
        mEventType = eventType;
    }

    /**
     * Overloads matter here: new GiftEvent(t, 5) picks this int form and sets giftId, while new
     * GiftEvent(t, 5L) picks the long form and sets anchorId.
     */
    public GiftEvent(String eventType, int giftId) {
        mEventType = eventType;
        this.giftId = giftId;
    }

    /**
     * With int literals, new GiftEvent(t, 5, 6) resolves here rather than to the two-long form, so
     * it sets giftId 5 and anchorId 6.
     */
    public GiftEvent(String eventType, int giftId, long anchorId) {
        mEventType = eventType;
        this.giftId = giftId;
        this.anchorId = anchorId;
    }

    public GiftEvent(String eventType, long anchorId) {
        mEventType = eventType;
        this.anchorId = anchorId;
    }

    public GiftEvent(String eventType, String vid) {
        mEventType = eventType;
        this.vid = vid;
    }

    public GiftEvent(String eventType, long anchorId, long fgScore) {
        mEventType = eventType;
        this.anchorId = anchorId;
        this.fgScore = fgScore;
    }

    public String getEventType() {
        return mEventType;
    }
}
