/*
 * Abstract launch option that exposes a numeric id and a display text.
 */
package com.tencent.jaltalor.data.model.battle.launch;

public abstract class BattleConfig {
    public abstract int getId();

    public abstract String getConfigTxt();
}
