/*
 * Integer codes for the source of an algorithm recommendation, numbered 1 to 6 with no zero value;
 * the class holds nothing but these constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EAlgoRecommSourceType implements Serializable {
   public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_BROWSER = 5;
   public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_IEG_RCMD = 6;
   public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_PGG_PLAT = 1;
   public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_SNG_SHIELD = 2;
   public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_TEG_NEISOU = 4;
   public static final int _EM_ALGO_RECOMM_SOURCE_TYPE_TEG_SHUPING = 3;
}
