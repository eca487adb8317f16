package com.tencent.jaltalor.data.model.battle.recommend;

/**
 * A recommended battle, with how many marked it and whether the user did.
 */
public class RecommendItem {
    public int type;
    public String battleId;
    public boolean marked;
    public int markCount;
}
