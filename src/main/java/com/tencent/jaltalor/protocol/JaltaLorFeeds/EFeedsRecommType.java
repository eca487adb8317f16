/*
 * Int codes for how a feed was recommended; 0 marks an unknown type, and the constants are listed
 * by name, not by value.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import java.io.Serializable;

/**
 * feeds推荐类型枚举值
 */
public final class EFeedsRecommType
  implements Serializable
{
  public static final int _EM_ALGO_RECOMM = 1;
  public static final int _EM_CONFIG_RECOMM = 2;
  public static final int _EM_QQ_OM_RECOMM = 4;
  public static final int _EM_RANK_RECOMM = 3;
  public static final int _EM_UNKNOWN_RECOMM = 0;
}
