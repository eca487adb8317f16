/*
 * Int codes for where a feed came from, with 0 as the default source.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import java.io.Serializable;

/**
 * 动态来源枚举值
 */
public final class EFeedsSourceType
  implements Serializable
{
  public static final int _EM_DEFAULT_SOURCE = 0;
  public static final int _EM_QQ_OM_SOURCE = 1;
  public static final int _EM_WZ_SOURCE = 2;
}
