/*
 * Sign-up stage data: name, rule and extra-rule lists, an account list, the sign-up time window,
 * sign-up counts and locations.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * 比赛阶阶段信息
 */
public class MatchSignStageInfo {

  /**
   * 阶段名称
   */
  public String stageName;

  /**
   * 规则列表
   */
  public List<MatchRule> signRules;

  /**
   * 附加规则列表
   */
  public List<MatchRule> extraRules;

  /**
   * 从KG端拿到的QQ号列表
   */
  public List<Long> qqList;

  /**
   * 赛事报名时间区间
   */
  public long signStartTime;
  public long signEndTime;

  /**
   * 赛事报名人数区间
   */
  public int signNum;

  /**
   * Upper end of the sign-up count range that starts at signNum.
   */
  public int maxSignNum;

  /**
   * 地理位置
   */
  public List<MatchLocation> locationList;
}
