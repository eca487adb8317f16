/*
 * Poll response: the current status plus the gap before the next poll.
 */
package com.tencent.jaltalor.data.model.match;

public class MatchResultInfo {

  /**
   * 下次轮询间隔
   */
  public int pollGap;

  /**
   * 信息
   */
  public MatchStatusInfo matchStatusInfo;
}
