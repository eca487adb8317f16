/*
 * Groups four int codes, 0 through 3, for algorithm kinds, with 0 as the None value.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import java.io.Serializable;

public final class EAlgoType implements Serializable {
  public static final int _EM_EAlgoType_None = 0;

  public static final int _EM_EAlgoType_Qedj = 1;

  public static final int _EM_EAlgoType_Yyb = 2;

  public static final int _EM_EAlgoType_Sp = 3;
}
