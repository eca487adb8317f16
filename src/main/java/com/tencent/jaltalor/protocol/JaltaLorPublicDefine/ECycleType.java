/*
 * Integer codes for cycle lengths, 1 to 5. The values do not follow period length, since HOUR is 5
 * while DAY is 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class ECycleType implements Serializable {
   public static final int _EM_CYCLE_TYPE_DAY = 1;
   public static final int _EM_CYCLE_TYPE_FOREVER = 4;
   public static final int _EM_CYCLE_TYPE_HOUR = 5;
   public static final int _EM_CYCLE_TYPE_MONTH = 3;
   public static final int _EM_CYCLE_TYPE_WEEK = 2;
}
