/*
 * Holds one lottery-condition key string as the interface's compile-time constant value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery.cnst;

public abstract interface LOTTERY_COND_AUTHORIZED_BARRAGE
{
  public static final String value = "lc_authorized_barrage";
}
