/*
 * Two int codes, 0 and 1, for how a lottery award is sent out.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import java.io.Serializable;

public final class EM_PGG_LOTTERY_AWARD_SEND_OUT_TYPE
  implements Serializable
{
  public static final int _EM_SEND_OUT_OFFICIAL = 0;
  public static final int _EM_SEND_OUT_SELF = 1;
}
