package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;

/**
 * 联赛索引
 */
public class CompeteIndex {
  /**
   * 电竞馆标题，活动标题
   */
  public String title = "";

  /**
   * 电竞馆 logo 图片 url，活动图片
   */
  public String logo = "";

  /**
   * 联赛入口列表
   */
  public ArrayList<CompeteModule> modules = new ArrayList<>();
}
