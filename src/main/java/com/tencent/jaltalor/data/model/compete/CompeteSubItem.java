package com.tencent.jaltalor.data.model.compete;

import java.util.ArrayList;

/**
 * 联赛子节点信息
 */
public class CompeteSubItem {

  /**
   * 该分区对应的联赛的子联赛id
   */
  public int subLeagueId;

  /**
   * 平台id， 1代表android 2代表ios 3代表android/ios
   */
  public int platform;

  /**
   * 分区名称
   */
  public String name;

  /**
   * 是否选中
   */
  public boolean isCurrent;

  /**
   * 分区内赛区信息
   */
  public ArrayList<CompeteArea> competeAreas;
}
