/*
 * Int codes for the sport format: UNKOWN 0, then ELIMINATION 1, FIGHT_WITH 2, INTEGRAL 3 and
 * OFFICIAL 4, with END 5 one past the highest code.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepSportType implements Serializable
{
  public static final int _EM_SPORT_TYPE_ELIMINATION = 1;
  public static final int _EM_SPORT_TYPE_END = 5;
  public static final int _EM_SPORT_TYPE_FIGHT_WITH = 2;
  public static final int _EM_SPORT_TYPE_INTEGRAL = 3;
  public static final int _EM_SPORT_TYPE_OFFICIAL = 4;
  public static final int _EM_SPORT_TYPE_UNKOWN = 0;
}
