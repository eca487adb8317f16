/*
 * Seven int codes for hero roles: 0 is All, and 1 through 6 run from Master to Shooter.
 * EGetHeroListType uses the same _EM_HeroType_ prefix but sets its ALL to 2, so the two sets must
 * not be mixed.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import java.io.Serializable;

public final class EHeroType implements Serializable {
  public static final int _EM_HeroType_All = 0;

  public static final int _EM_HeroType_Master = 1;

  public static final int _EM_HeroType_Assassin = 2;

  public static final int _EM_HeroType_Aide = 3;

  public static final int _EM_HeroType_Warrior = 4;

  public static final int _EM_HeroType_Tank = 5;

  public static final int _EM_HeroType_Shooter = 6;
}
