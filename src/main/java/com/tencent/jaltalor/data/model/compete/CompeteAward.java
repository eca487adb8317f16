package com.tencent.jaltalor.data.model.compete;

import java.io.Serializable;

/**
 * 联赛奖励
 */
public class CompeteAward implements Serializable {

  /**
   * 奖励名称
   */
  public String name;

  /**
   * 奖励图片 url
   */
  public String imgurl;

  /**
   * 奖励描述
   */
  public String desc;
}
