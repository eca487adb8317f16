package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 *  阶段信息
 */
public class MatchStageInfo {

  /**
   * 当前阶段，从1开始
   */
  public int currentStage;

  /**
   * 报名阶段
   */
  public MatchSignStageInfo signStage;

  /**
   * 比赛阶段信息
   */
  public List<MatchPlayStageInfo> playStageList;

}
