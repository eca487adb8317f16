/*
 * Holds three int kill-type codes, 0, 3 and 5, as constants used without any instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import java.io.Serializable;

public final class EWzKillType
  implements Serializable
{
  public static final int _E_WZ_KILL_TYPE_ALL = 0;
  public static final int _E_WZ_KILL_TYPE_FIVE = 5;
  public static final int _E_WZ_KILL_TYPE_THREE = 3;
}
