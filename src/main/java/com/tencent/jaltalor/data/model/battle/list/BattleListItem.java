package com.tencent.jaltalor.data.model.battle.list;

/**
 * A battle of the user's battle list: its name, game, reward and picture, its section, state and
 * how many marked it.
 */
public class BattleListItem {
    public int sectionType;
    public int type;
    public String battleId;
    public String name;
    public String gameName;
    public long reward;
    public String battleImg;
    public String secret;
    public int state;
    public boolean marked;
    public int markCount;
}
