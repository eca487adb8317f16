package com.tencent.jaltalor.presentation.widget.redpacket.view;

/**
 * 红包视图的状态：点击之后的倒计时状态，正常状态
 */
interface RedPacketStatus {

  /**
   * 红包倒计时状态
   * @param seconds 倒计时时长
   * @param broadcast 倒计时提示文本
   */
  void startCountDown(int seconds, String broadcast);

  /**
   * 红包正常状态，带有晃动效果
   */
  void normalStatus();
}
