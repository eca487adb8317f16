package com.tencent.jaltalor.data.model.compete;

import java.io.Serializable;

/**
 * 赛区信息
 */
public class CompeteArea implements Serializable {
  /**
   * 区id
   */
  public int areaId;

  /**
   * 区名称
   */
  public String areaName;

  /**
   * 是否当前赛区
   */
  public boolean isCurrent;
}
