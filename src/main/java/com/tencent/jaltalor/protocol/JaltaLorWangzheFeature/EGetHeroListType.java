/*
 * Three int codes, 0 through 2, for hero list kinds, from _EM_HeroType_NORAML to _EM_HeroType_ALL.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import java.io.Serializable;

public final class EGetHeroListType implements Serializable {
  public static final int _EM_HeroType_NORAML = 0;

  public static final int _EM_HeroType_BUST = 1;

  public static final int _EM_HeroType_ALL = 2;
}
