/*
 * Round results: a final result map, a list of per-entry result maps, the bracket type code and an
 * elimination flag.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.List;
import java.util.Map;

public class MatchRoundAgainstResultInfo {

  /**
   * 用户id对应赛事内容
   */
  public Map<String, MatchAgainstResultItem> finalResult;

  /**
   * 轮次结果
   */
  public List<MatchOneAgainstResult> resultList;

  /**
   * 1:表示败者组，2:表示胜者组,3:表示胜者组单败,4:表示胜者组双败
   */
  public int againstType;

  /**
   * 是否淘汰
   */
  public boolean isLoseOut;
}
