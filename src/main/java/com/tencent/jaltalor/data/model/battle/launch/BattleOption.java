package com.tencent.jaltalor.data.model.battle.launch;

/**
 * Whether a battle option is available: code 321121 when not, with the message why.
 */
public class BattleOption {
    public int code;
    public String message;
}
