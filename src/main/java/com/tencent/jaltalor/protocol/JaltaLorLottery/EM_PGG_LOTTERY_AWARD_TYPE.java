/*
 * Two int codes for the lottery award type; the create request's award_type defaults to 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import java.io.Serializable;

public final class EM_PGG_LOTTERY_AWARD_TYPE
  implements Serializable
{
  public static final int _EM_AWARD_TYPE_GOODS = 1;
  public static final int _EM_AWARD_TYPE_QB = 0;
}
