/*
 * Describes one play stage: its name, rules text, time span, locations, a mixed schedule list and
 * the current round.
 */
package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * 比赛阶段信息
 */
public class MatchPlayStageInfo {

  /**
   * 阶段结果是否隐藏，1 隐藏，其他 正常显示
   */
  public int result;

  /**
   * 阶段名称
   */
  public String stageName;

  /**
   * 阶段描述
   */
  public String stageDescription;

  /**
   * 战队排名
   */
  public String winRules;

  /**
   * 阶段开始时间结束时间
   */
  public long stageStartTime;
  /**
   * Ends the span that stageStartTime opens.
   */
  public long stageEndTime;

  /**
   * 地理位置
   */
  public List<MatchLocation> locationList;

  /**
   * 赛程列表混合返回
   */
  public List<MatchScheduleInfo> scheduleList;

  /**
   * 当前的轮次
   */
  public int currentRound;
}
