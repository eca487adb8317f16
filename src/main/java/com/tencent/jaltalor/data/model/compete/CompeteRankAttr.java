package com.tencent.jaltalor.data.model.compete;

/**
 * 积分字段信息
 */
public class CompeteRankAttr {

  /**
   * 对应的字段 key
   */
  public String key;

  /**
   * 对应该字段的显示 name
   */
  public String name;

  /**
   * 显示类型
   */
  public int displayType;

  /**
   * 排行榜积分单位
   */
  public String unit;
}
