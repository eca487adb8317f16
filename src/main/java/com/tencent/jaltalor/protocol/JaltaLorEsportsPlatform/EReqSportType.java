/*
 * Int codes 0 through 4 name the requested sport type. Code 0 is named ALL and the other four each
 * name one category.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class EReqSportType implements Serializable
{
  public static final int _EM_REQ_SPORT_TYPE_ALL = 0;
  public static final int _EM_REQ_SPORT_TYPE_COMPETE = 1;
  public static final int _EM_REQ_SPORT_TYPE_FIGHT_LAUNCH = 2;
  public static final int _EM_REQ_SPORT_TYPE_FIGHT_SIGN = 3;
  public static final int _EM_REQ_SPORT_TYPE_QGC = 4;
}
