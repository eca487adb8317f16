package com.tencent.jaltalor.data.model.battle.entity;

import java.util.ArrayList;

/**
 * The filters of the recommended battles: games, sorts, types and sub types.
 */
public class BattleFilterInfo {
    public ArrayList<Object> gameList = new ArrayList<>();
    public ArrayList<Object> sortList = new ArrayList<>();
    public ArrayList<Object> typeList = new ArrayList<>();
    public ArrayList<Object> subTypeList = new ArrayList<>();
}
