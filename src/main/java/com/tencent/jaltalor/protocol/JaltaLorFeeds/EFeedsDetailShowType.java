/*
 * Int codes for the status items a feed detail screen can show, kept as static constants so
 * callers pass plain ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import java.io.Serializable;

/**
 * 动态详情界面, 状态展示项枚举
 */
public final class EFeedsDetailShowType
  implements Serializable
{
  public static final int _E_FEEDS_DETAIL_SHOW_TYPE_COMMENT = 2;
  public static final int _E_FEEDS_DETAIL_SHOW_TYPE_READ = 4;
  public static final int _E_FEEDS_DETAIL_SHOW_TYPE_ZAN = 1;
}
