package com.tencent.jaltalor.data.model.battle.entity;

/**
 * A way to sort the recommended battles: its name and code.
 */
public class BattleSortType {
    public String sortName;
    public int sortType;
}
