/*
 * Carries the outcome of a sign-up request as a status code and its description text.
 */
package com.tencent.jaltalor.data.model.battle;

public class BattleRegisterResult {
  public int battleStatus;
  public String statusDes;
}
