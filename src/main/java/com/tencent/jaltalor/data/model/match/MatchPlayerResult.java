package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * 对战结果中单个玩家
 */
public class MatchPlayerResult {


  /**
   * Player score; result and gameResultList both use 1 win, 2 loss, 3 draw.
   */
  public long score;

  /**
   * 1胜2负3平
   */
  public int result;

  /**
   * 用户id
   */
  public String id;

  /**
   * 用户昵称
   */
  public String nick;

  /**
   * 头像地址
   */
  public String faceUrl;

  /**
   * 是否胜利者
   */
  public boolean isWinner;


  /**
   * 对战比赛结果 1 胜 2 败 3 平
   */
  public List<Integer> gameResultList;
}
