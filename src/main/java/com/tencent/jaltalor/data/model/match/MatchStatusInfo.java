/*
 * Polled match status: round results, players per room, and the stage and round the user is in,
 * where 0 means none. It also carries a status description, plus fallback status, round status and
 * countdown fields used when no round or game index applies.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.List;
import java.util.Map;

public class MatchStatusInfo {

  /**
   * 轮次结果
   */
  public MatchRoundAgainstResultInfo roundResult;

  /**
   * 人数信息
   */
  public Map<String, List<MatchPlayerInfo>> roomPlayers;

  /**
   * 所在的阶段数，0表示没有所在
   */
  public int stage;

  /**
   * 服务器返回的当前所在阶段
   */
  public String statusDescription;

  /**
   * 所在的轮次数，0表示没有所在
   */
  public int round;

  /**
   * 没有轮次状态publicVar.round时返回 publicVar.roundStatus和 publicVar.countDown字段
   */
  public int roundStatus;

  /**
   * 没有轮次状态publicVar.round和publicVar.gameIndex时显示赛事状态
   */
  public int status;

  /**
   * 取当前阶段publicVar.stage，对应赛程list下的publicVar.round,然后根据该轮次
   * 的房间赛程的publicVar.status判断状态。例如，当前轮次为1，则循环查找当前轮次roomlist（
   * 1-2-1-1）下的wxfield.gameList.Count(当前轮次总比赛场次)－1，取到对应index
   */
  public int gameIndex;

  /**
   * Returned together with roundStatus when there is no round.
   */
  public int countDown;
}
