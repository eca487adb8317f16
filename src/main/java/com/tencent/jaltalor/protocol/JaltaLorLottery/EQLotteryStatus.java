/*
 * Int codes 0 to 3 for a lottery's stage, declared out of numeric order rather than by value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import java.io.Serializable;

public final class EQLotteryStatus
  implements Serializable
{
  public static final int _E_QLDS_Betting = 0;
  public static final int _E_QLDS_Checking = 3;
  public static final int _E_QLDS_Deliver = 2;
  public static final int _E_QLDS_Lottery = 1;
}
