/*
 * Recommendation status codes: NOT_RECOMMEND is 0, RECOMMEND 1 and PENDING 2, so PENDING is the
 * highest value rather than the middle one.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EM_ALGO_RECOMMEND_STATUS implements Serializable {
   public static final int _EM_ALGO_RECOMMEND_STATUS_NOT_RECOMMEND = 0;
   public static final int _EM_ALGO_RECOMMEND_STATUS_PENDING = 2;
   public static final int _EM_ALGO_RECOMMEND_STATUS_RECOMMEND = 1;
}
