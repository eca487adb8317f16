package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;

/**
 * 联赛简介
 */
public class CompeteDetail {

  /**
   * 直接现金奖励型
   */
  public static final String LEAGUE_TYPE_MONEY = "league_money";

  /**
   * 活跃玩家金币返现型
   */
  public static final String LEAGUE_TYPE_ACTIVE = "league_active";

  public int leagueId;

  /**
   * appid
   */
  public String appid;

  /**
   * 联赛标题
   */
  public String title;

  /**
   * Logo 图片地址
   */
  public String logoUrl;

  /**
   * 封面图片
   */
  public String coverImageUrl;

  /**
   * 报名人数
   */
  public int joinNum;

  /**
   * 冠军奖金
   */
  public int awardMoney;

  /**
   * 分数单位
   */
  public String scoreUnit;

  /**
   * 奖励列表
   */
  public ArrayList<CompeteAward> competeAwards = new ArrayList<>();

  /**
   * 规则说明
   */
  public ArrayList<CompeteRule> competeRules = new ArrayList<>();

  /**
   * 比赛进程详情
   */
  public ArrayList<CompeteSchedule> competeSchedules;

  /**
   * 分区信息
   */
  public ArrayList<CompeteSubItem> competeSubItems;

  /**
   * 排行榜
   */
  public ArrayList<CompeteScoreRank> competeScoreRanks;

  /**
   * 奖励细则
   */
  public ArrayList<CompeteAwardDetail> competeAwardDetails = new ArrayList<>();

  /**
   * 总数
   */
  public long totalRank;

  /**
   * 联赛类型。参见 LEAGUE_TYPE_MONEY/LEAGUE_TYPE_ACTIVE
   */
  public String leagueType;

  /**
   * Lists are logged by size only. competeAwards and competeAwardDetails start as empty lists, but
   * competeScoreRanks starts as null, so toString logs "null" until it is assigned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("leagueId=").append(leagueId);
    sb.append(",appId=").append(appid);
    sb.append(",title=").append(title);
    sb.append(",logoUrl=").append(logoUrl);
    sb.append(",coverImageUrl=").append(coverImageUrl);
    sb.append(",joinNum=").append(joinNum);
    sb.append(",awardMoney=").append(awardMoney);
    sb.append(",scoreUnit=").append(scoreUnit);
    sb.append(",competeAwards=").append(competeAwards.size());
    // Unlike the lists above, competeScoreRanks has no initializer. competeSchedules and
    // competeSubItems are not logged.
    sb.append(",competeScoreRanks=").append(competeScoreRanks == null ? "null" : String.valueOf(competeScoreRanks.size()));
    sb.append(",competeAwardDetails=").append(competeAwardDetails.size());
    return sb.toString();
  }
}
