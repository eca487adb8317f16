/*
 * Three int codes for recommendation kinds: 0 None, 1 Personal and 2 Grail.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import java.io.Serializable;

public final class ERecommType implements Serializable {
  public static final int _EM_RecommType_None = 0;

  public static final int _EM_RecommType_Personal = 1;

  public static final int _EM_RecommType_Grail = 2;
}
