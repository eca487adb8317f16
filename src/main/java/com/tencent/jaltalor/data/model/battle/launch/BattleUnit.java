/*
 * Serializable battle unit option that exposes id and name through the BattleConfig contract.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import java.io.Serializable;

public class BattleUnit extends BattleConfig implements Serializable{
    public String name;
    public int id;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getConfigTxt() {
        return name;
    }
}
