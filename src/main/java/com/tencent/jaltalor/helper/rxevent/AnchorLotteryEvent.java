/*
 * Groups four notices as nested static classes, covering danmaku and gift-panel areas in
 * horizontal and vertical layouts, and the outer class only serves as their namespace.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class AnchorLotteryEvent implements RxEvent {
  /**
   * The private constructor keeps the outer class from being created, so only the nested classes
   * are instantiated, and none of them implements RxEvent itself.
   */
  private AnchorLotteryEvent() {
  }

  /**
   * 弹幕横屏区域通知
   */
  public static class DanmakuHorizontalEvent {

    public DanmakuHorizontalEvent(String text) {
      this.text = text;
    }

    private String text;

    public String getText() {
      return text;
    }
  }

  /**
   * 弹幕竖屏区域通知
   */
  public static class DanmakuVerticalEvent {

    public DanmakuVerticalEvent(String text) {
      this.text = text;
    }

    private String text;

    public String getText() {
      return text;
    }
  }

  /**
   * 礼物面板横屏区域通知
   */
  public static class GiftPanelHorizontalEvent {

    /**
     * The first argument is stored as giftId and the second as lotteryId, and the vertical variant
     * below maps its arguments the same way.
     */
    public GiftPanelHorizontalEvent(int type, String message) {
      this.giftId = type;
      this.lotteryId = message;
    }

    private int giftId;

    private String lotteryId;

    public int getGiftId() {
      return giftId;
    }

    public String getLotteryId() {
      return lotteryId;
    }

  }

  /**
   * 礼物面板竖屏区域通知
   */
  public static class GiftPanelVerticalEvent {

    public GiftPanelVerticalEvent(int type, String message) {
      this.giftId = type;
      this.lotteryId = message;
    }

    private int giftId;

    private String lotteryId;

    public int getGiftId() {
      return giftId;
    }

    public String getLotteryId() {
      return lotteryId;
    }

  }
}
