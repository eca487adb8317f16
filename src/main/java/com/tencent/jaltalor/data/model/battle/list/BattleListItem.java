package com.tencent.jaltalor.data.model.battle.list;

/**
 * A battle of the user's battle list, with its section, state and how many marked it.
 */
public class BattleListItem {
    public int sectionType;
    public int type;
    public String battleId;
    public int state;
    public boolean marked;
    public int markCount;
}
