/*
 * Models a heading row placed among the game rows of the game-manager list, holding its text and a
 * flag for the interest section, both fixed at construction.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager;

/**
 * 游戏管理列表中的标题 item
 */
public class GameManagerTitle implements IGameManagerItem {
    private String mName;
    private boolean mIsInterestingTitle;

    public GameManagerTitle(String name, boolean isInterestTitle) {
        mName = name;
        mIsInterestingTitle = isInterestTitle;
    }

    public String getName() {
        return mName;
    }

    public boolean getIsInterestingTitle() {
        return mIsInterestingTitle;
    }
}
