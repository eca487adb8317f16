/*
 * Int codes for how a sport is launched: UNKOWN 0, FOLK 1 and OFFICIAL 2, with END 3 one past the
 * last code.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepSportLaunchType implements Serializable
{
  public static final int _EM_SPORT_LAUNCH_TYPE_END = 3;
  public static final int _EM_SPORT_LAUNCH_TYPE_FOLK = 1;
  public static final int _EM_SPORT_LAUNCH_TYPE_OFFICIAL = 2;
  public static final int _EM_SPORT_LAUNCH_TYPE_UNKOWN = 0;
}
