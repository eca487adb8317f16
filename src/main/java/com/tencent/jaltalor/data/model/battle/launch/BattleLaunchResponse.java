/*
 * Result of a battle launch: the battle id, a balance and a secret string.
 */
package com.tencent.jaltalor.data.model.battle.launch;

public class BattleLaunchResponse {
    public String battleId;
    public long balance;
    public String secret;
}
