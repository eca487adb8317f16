/*
 * One pairing in a round's against table: two players, the play time, an elimination flag and a
 * chat room id. Results come both as a list of per-entry maps and as one combined map.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.List;
import java.util.Map;

/**
 * 对战表
 */
public class MatchPlayAgainstItem {

  /**
   * 对战资格
   */
  public int againstType;

  /**
   * 对战玩家1
   */
  public MatchPlayerInfo firstPlayer;

  /**
   * 对战玩家2
   */
  public MatchPlayerInfo secondPlayer;

  /**
   * 对战时间
   */
  public long playTime;

  /**
   * 是否淘汰
   */
  public boolean isLoseOut;

  /**
   * 对战房间号
   */
  public String chatRoomId;

  public List<MatchOneAgainstResult> oneAgainstList;

  /**
   * 对战结果
   */
  public Map<String, MatchAgainstResultItem> againstResult;
}
