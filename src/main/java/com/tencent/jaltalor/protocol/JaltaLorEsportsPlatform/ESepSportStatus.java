/*
 * Int codes for a sport's status. By value they read CAN_SIGN_IN 1, PRE_GAMING 2, BE_UNDERWAY 3,
 * RESULT_SETTLEMENT 4 and OVER 5, bracketed by BEGIN 0 and END 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepSportStatus implements Serializable
{
  public static final int _EM_SEP_STATUS_BEGIN = 0;
  public static final int _EM_SEP_STATUS_BE_UNDERWAY = 3;
  public static final int _EM_SEP_STATUS_CAN_SIGN_IN = 1;
  public static final int _EM_SEP_STATUS_END = 6;
  public static final int _EM_SEP_STATUS_OVER = 5;
  public static final int _EM_SEP_STATUS_PRE_GAMING = 2;
  public static final int _EM_SEP_STATUS_RESULT_SETTLEMENT = 4;
}
