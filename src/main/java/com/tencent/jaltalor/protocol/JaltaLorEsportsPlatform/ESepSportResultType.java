/*
 * Int codes for one entry's sport result. By value they are ROUND_BYE 1, WIN 2, LOSE 3 and
 * ALL_LOSE 4, bracketed by BEGIN 0 and END 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepSportResultType implements Serializable
{
  public static final int _EM_SEP_SPORT_RESULT_TYPE_ALL_LOSE = 4;
  public static final int _EM_SEP_SPORT_RESULT_TYPE_BEGIN = 0;
  public static final int _EM_SEP_SPORT_RESULT_TYPE_END = 5;
  public static final int _EM_SEP_SPORT_RESULT_TYPE_LOSE = 3;
  public static final int _EM_SEP_SPORT_RESULT_TYPE_ROUND_BYE = 1;
  public static final int _EM_SEP_SPORT_RESULT_TYPE_WIN = 2;
}
