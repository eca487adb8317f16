package com.tencent.jaltalor.data.model.compete;

public class CompeteConst {

  /**
   * Zero is the default of an int field, so a type that was never assigned reads as unknown.
   */
  public static final int COMPETE_TYPE_UNKNOW = 0;

  /**
   * jaltalor 平台专属推荐
   */
  public static final int COMPETE_TYPE_QGC = 1;

  /**
   * 常规模块
   */
  public static final int COMPETE_TYPE_REGULAR = 2;

  /**
   * 适用平台 - android
   */
  public static final int PLATFORM_ANDROID = 1;

  /**
   * 适用平台 - iOS
   */
  public static final int PLATFORM_IOS = 2;

  /**
   * 适用平台 - Android/iOS
   */
  public static final int PLATFORM_ALL = 3;

  /**
   * 排行榜显示类型 整数格式，按万或千万显示 。
   * 规则为小于 10万 显示为 xxxx分，大于等于10万且小于1000万 显示为 xx.x万分，大于等于1000万显示为 xx.x千万分。
   */
  public static final int NUM_DISPLAY_TYPE_INT_STD = 1;

  /**
   * 排行榜显示类型 小数格式+单位
   */
  public static final int NUM_DISPLAY_TYPE_ACC = 2;

  /**
   * 排行榜显示类型 百分比
   */
  public static final int NUM_DISPLAY_TYPE_FLOAT_PERCENT = 3;
}
