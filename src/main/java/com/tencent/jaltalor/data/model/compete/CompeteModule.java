package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;

/**
 * 联赛模块信息
 */
public class CompeteModule {

  /**
   * 模块 - 平台精选小游戏专属联赛
   */
  public static int LEAGUE_MODULE_TYPE_RECOMMEND = 1;

  /**
   * 模块 - 海量热门小游戏
   */
  public static int LEAGUE_MODULE_TYPE_APP = 2;

  /**
   * 模块名称
   */
  public String name;

  /**
   * appid
   */
  public String appid;

  /**
   * 模块类型
   */
  public int type;

  /**
   * 联赛列表
   */
  public ArrayList<CompeteRecommand> competeRecommands = new ArrayList<>();
}
