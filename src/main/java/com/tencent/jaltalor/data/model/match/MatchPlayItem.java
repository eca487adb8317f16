/*
 * Carries the current stage and round with detail info and a status listener; toString adds
 * nothing beyond Object's default.
 */
package com.tencent.jaltalor.data.model.match;

public class MatchPlayItem {

  /**
   * 赛事类型为2时使用
   */
  public MatchDetailInfo matchDetailInfo;

  /**
   * 当前的阶段数
   */
  public int stage;

  /**
   * 当前的回合数
   */
  public int round;

  /**
   * 赛事状态监听
   */
  public IMatchStatusChange matchStatusChange;

  @Override
  public String toString() {
    return super.toString();
  }
}
