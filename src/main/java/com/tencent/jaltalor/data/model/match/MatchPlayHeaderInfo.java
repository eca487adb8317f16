package com.tencent.jaltalor.data.model.match;

/**
 * sType = 2 对战赛 的头部信息
 */
public class MatchPlayHeaderInfo {

  /**
   * 赛事id
   */
  public String matchId;

  /**
   * 密钥
   */
  public String secretKey;

  /**
   * 对战赛信息
   */
  public MatchPlayStageInfo playStageInfo;
}
