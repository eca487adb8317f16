/*
 * Int codes for whether a sport is played per person or per team: UNKOWN 0, INDIVIDUAL 1, TEAM 2,
 * with END 3 one past them.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepSportUnit implements Serializable
{
  public static final int _EM_SPORT_UNIT_END = 3;
  public static final int _EM_SPORT_UNIT_INDIVIDUAL = 1;
  public static final int _EM_SPORT_UNIT_TEAM = 2;
  public static final int _EM_SPORT_UNIT_UNKOWN = 0;
}
