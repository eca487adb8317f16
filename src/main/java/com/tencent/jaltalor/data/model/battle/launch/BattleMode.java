package com.tencent.jaltalor.data.model.battle.launch;

/**
 * A mode that a battle can be launched in (type 2 needs a team leader).
 */
public class BattleMode {
    public int type;
    public String name;
}
