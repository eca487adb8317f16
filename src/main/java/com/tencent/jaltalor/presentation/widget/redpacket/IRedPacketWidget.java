package com.tencent.jaltalor.presentation.widget.redpacket;

import android.graphics.Bitmap;

/**
 * Each status-changing call has a matching on...Finish callback that reports when its animation or
 * rain ends.
 */
public interface IRedPacketWidget {
  /**
   * 倒计时
   *
   * @param countDownSeconds 倒计时时间
   * @param broadcast 主播用语
   */
  void countDown(int countDownSeconds, String broadcast);

  /**
   * 开始正常状态（可以领取）
   */
  void onNormalStart();

  /**
   * 拆红包
   */
  void openRedPacket();

  /**
   * 拆红包动画播放结束
   */
  void onOpenPacketFinish();

  /**
   * 展示奖品
   *
   * @param isWin 是否中奖
   * @param prizeName 奖品名称
   * @param prizeIcon 奖品图标
   */
  void showPrize(boolean isWin, String prizeName, String prizeIcon);

  /**
   * 展示奖品结束
   */
  void onShowPrizeFinish();

  /**
   *  红包雨播放结束
   */
  void onRainFinish();
  /**
   * 开始播放红包雨
   */
  void playRedPacketRain(Bitmap[] bitmaps, boolean mForcePlayRain);

  /**
   * 停止红包雨
   */
  void stopRedPacketRain();


  /**
   * Height of the widget for the screen type set by the last screenTypeChange call.
   */
  int getWidgetHeight();

  /**
   * 切换屏幕类型，如从全屏竖屏+半屏横屏切换为正常竖屏时调用
   *
   * @param screenType 屏幕类型
   */
  void screenTypeChange(int screenType);

  /**
   * 销毁widget
   */
  void destroy();

  int getRemoveYDistance();

  int getRemoveXDistance();
}
