/*
 * Maps a guardian level and a small or big flag to one of three medal asset URLs: background, left
 * dynamic effect or right tail effect. Every call looks the level up again in
 * FansGuardianRepositoryImpl, and when no material item exists for that level the result is an
 * empty string rather than null.
 */
package com.tencent.jaltalor.helper.manager;

import com.tencent.jaltalor.data.model.guardian.GuardianMedalMaterialItem;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;

/**
 * 后台下发勋章大小背景图与动态图的各种字段
 */

public class FansGuardianManager {

  /**
   * smallGift chooses the small set of fields; false chooses the big set, and both read the same
   * level lookup.
   */
  public static String getBgUrl(int level, boolean smallGift) {
    return smallGift ? smallBgUrl(level) : bigBgUrl(level);
  }

  public static String getLeftDynamicUrl(int level, boolean smallGift) {
    return smallGift ? smallDynamicEffect(level) : bigDynamicEffect(level);
  }

  public static String getRightDynamicUrl(int level, boolean smallGift) {
    return smallGift ? smallTailDynamicEffect(level) : bigTailDynamicEffect(level);
  }

  private static String smallBgUrl(int level) {
    GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(level);
    return item != null ? item.smallBgUrl : "";
  }

  private static String smallDynamicEffect(int level) {
    GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(level);
    return item != null ? item.smallDynamicEffect : "";
  }

  private static String smallTailDynamicEffect(int level) {
    GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(level);
    return item != null ? item.smallTailDynamicEffect : "";
  }

  private static String bigBgUrl(int level) {
    GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(level);
    return item != null ? item.bigBgUrl : "";
  }

  private static String bigDynamicEffect(int level) {
    GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(level);
    return item != null ? item.bigDynamicEffect : "";
  }

  private static String bigTailDynamicEffect(int level) {
    GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(level);
    return item != null ? item.bigTailDynamicEffect : "";
  }
}
