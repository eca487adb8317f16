/*
 * Int codes 0 to 4 for a lottery partake state, declared out of numeric order, so refer to them by
 * name.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import java.io.Serializable;

public final class EQLotteryPartakeStatus
  implements Serializable
{
  public static final int _E_QLPartake_CREATE = 4;
  public static final int _E_QLPartake_Hit_Prize = 3;
  public static final int _E_QLPartake_Join = 1;
  public static final int _E_QLPartake_Not_Hit = 2;
  public static final int _E_QLPartake_Not_Join = 0;
}
