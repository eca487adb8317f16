/*
 * Five int codes, 0 through 4, for banner types, with 0 the default value; they are plain static
 * ints, not enum constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import java.io.Serializable;

public final class ECrackBannerType implements Serializable {
  public static final int _EM_CRACK_BANNER_TYPE_DEFAULT = 0;

  public static final int _EM_CRACK_BANNER_TYPE_LIVE = 1;

  public static final int _EM_CRACK_BANNER_TYPE_RACE = 2;

  public static final int _EM_CRACK_BANNER_TYPE_VIDEO = 3;

  public static final int _EM_CRACK_BANNER_TYPE_URL = 4;
}
