package com.tencent.jaltalor.data.model.match;

/**
 * 赛程列表
 */
public class MatchScheduleInfo {

  /**
   * 轮次开始时间
   */
  public long startTime;

  /**
   * 轮次结束时间
   */
  public long endTime;

  /**
   * 轮次名称
   */
  public String roundName;

  /**
   * 轮次描述
   */
  public String roundDescription;

  /**
   * 对战表
   */
  public MatchPlayAgainstInfo playAgainstInfo;

  /**
   * 服务器的时间戳（停止竞猜使用）
   */
  public long playTime;

  /**
   * 是否轮空
   */
  public boolean isRoundBye;
}
