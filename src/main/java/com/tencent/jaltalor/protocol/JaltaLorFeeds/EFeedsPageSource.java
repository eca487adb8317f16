/*
 * Int codes for the page a feed was opened from, where 0 is the default page.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import java.io.Serializable;

/**
 * 动态来源页面类型枚举
 */
public final class EFeedsPageSource
  implements Serializable
{
  public static final int _EM_FEEDS_PAGE_SOURCE_ANCHOR_CARD = 1;
  public static final int _EM_FEEDS_PAGE_SOURCE_DEFAULT = 0;
}
