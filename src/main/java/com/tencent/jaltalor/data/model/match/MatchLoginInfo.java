package com.tencent.jaltalor.data.model.match;

import java.util.Map;

/**
 * 登录信息
 */
public class MatchLoginInfo {

  /**
   * 队伍信息
   */
  public Map<String, MatchTeamInfo> teamInfo;

  /**
   * 玩家队伍信息
   */
  public MatchPlayerInfo playerTeamInfo;

  /**
   * 是否队长 0非队长 1 队长
   */
  public int isMaster;

  /**
   * 报名状态 0未报名 1已报名
   */
  public boolean isSignUp;
}
