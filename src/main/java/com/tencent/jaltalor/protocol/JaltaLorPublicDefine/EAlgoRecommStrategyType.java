/*
 * Integer codes for recommendation strategy types, covering every value from 0 to 8 with no gaps.
 * PURE_ALGO is 0, the same as the default of an unset int field. Constants are listed by name, not
 * by value.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EAlgoRecommStrategyType implements Serializable {
   public static final int _EM_ALGO_RECOMM_GOOD_TAGS_VIDEO_REPLACE = 4;
   public static final int _EM_ALGO_RECOMM_SET_ANCHOR_POS_REPLACE = 6;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_BY_HOT = 7;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_DOUDI = 2;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_FOLLOW = 8;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_PGG_PLAT = 3;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_PGG_REAL_TIME = 5;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_PURE_ALGO = 0;
   public static final int _EM_ALGO_RECOMM_STRATEGY_TYPE_ZHIDING = 1;
}
