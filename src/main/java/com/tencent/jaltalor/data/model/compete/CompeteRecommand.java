package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;

/**
 * 联赛信息
 */
public class CompeteRecommand {

  /**
   * 联赛 id
   */
  public int leagueId;

  /**
   * 联赛标题
   */
  public String title;

  /**
   * 联赛 banner 图片 url
   */
  public String imgUrl;

  /**
   * 报名人数
   */
  public int joinNum;

  /**
   * 奖励列表
   */
  public ArrayList<CompeteAward> awardList = new ArrayList<>();

  /**
   * 冠军奖金
   */
  public int awardMoney;
  /**
   * 联赛跳转游戏对应的 appid
   */
  public String appid;
}
