/*
 * Serializable battle type option that exposes id and name through the BattleConfig contract.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import java.io.Serializable;

public class BattleType extends BattleConfig implements Serializable{
    public String desc;
    public String name;
    public int id;

    @Override
    public int getId() {
        return id;
    }

    /**
     * desc is not part of the display text; only name is returned.
     */
    @Override
    public String getConfigTxt() {
        return name;
    }
}
