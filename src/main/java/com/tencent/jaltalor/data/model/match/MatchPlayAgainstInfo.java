package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * 对战列表
 */
public class MatchPlayAgainstInfo {


  /**
   * 对战列表
   */
  public List<MatchPlayAgainstItem> playAgainstList;

}
