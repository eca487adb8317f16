/*
 * Both players' results for one pairing, plus its type, time and elimination flag.
 */
package com.tencent.jaltalor.data.model.match;

/**
 * 玩家对战结果
 */
public class MatchPlayerResultPair {
  public MatchPlayerResult firstPlayerResult;
  public MatchPlayerResult secondPlayerResult;
  public int againstType;
  public long playTime;
  public boolean isLoseOut;
}
