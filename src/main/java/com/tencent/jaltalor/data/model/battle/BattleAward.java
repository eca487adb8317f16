/*
 * Holds one battle prize as a plain pair of a display name and an image URL.
 */
package com.tencent.jaltalor.data.model.battle;

/**
 * 对战奖品
 */
public class BattleAward {
  public String name;
  public String imageUrl;
}
