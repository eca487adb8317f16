/*
 * Serializable pair of a sort type code and its display name.
 */
package com.tencent.jaltalor.data.model.battle.launch;

import java.io.Serializable;

public class BattleSortItem implements Serializable{
    public int sortType;
    public String sortName;
}
