/*
 * Four int codes, 1 through 4, name the remind callback kinds as static constants. Callers compare
 * them as raw ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ERemindCallBackType implements Serializable
{
  public static final int _EM_ESPORT_COMMING = 1;
  public static final int _EM_ESPORT_PRE_START = 2;
  public static final int _EM_ESPORT_STAGE_CHECK = 3;
  public static final int _EM_ESPORT_START = 4;
}
