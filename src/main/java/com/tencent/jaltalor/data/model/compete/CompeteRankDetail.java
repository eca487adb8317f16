/*
 * Holds one page of a league leaderboard: the league, sub-league, area and schedule period it
 * belongs to, the page number and end flag, field descriptors keyed by attribute key, and the
 * ranked entries themselves.
 */
package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排行榜
 */
public class CompeteRankDetail {

  /**
   * 赛事 id
   */
  public int competeId;

  /**
   * 赛区 id
   */
  public int competeSubId;

  /**
   * 赛区类型id
   */
  public int competeAreaId;

  /**
   * 排行榜对应的期数 id
   */
  public int scheduleId;

  /**
   * 当前排行榜页数
   */
  public int currentPage;

  /**
   * 是否已到最后一页
   */
  public boolean isEnd;

  /**
   * 积分单位
   */
  public String scoreUnit;

  /**
   * 排行榜字段 code 信息
   */
  public HashMap<String, CompeteRankAttr> rankAttrs = new HashMap<>();

  /**
   * 当前排行
   */
  public ArrayList<CompeteScoreRank> competeScoreRanks;

  /**
   * Logs the ids and paging state but only the size of competeScoreRanks, which must already be
   * assigned. rankAttrs is left out, and competeId is printed under the label leagueId.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("competeRankDetail leagueId=").append(competeId);
    sb.append(",competeSubId=").append(competeSubId);
    sb.append(",scheduleId=").append(scheduleId);
    sb.append(",competeAreaId=").append(competeAreaId);
    sb.append(",currentPage=").append(currentPage);
    sb.append(",isEnd=").append(isEnd);
    sb.append(",scoreUnit=").append(scoreUnit);
    sb.append(",competeScoreRanks=").append(competeScoreRanks.size());
    return sb.toString();
  }
}
