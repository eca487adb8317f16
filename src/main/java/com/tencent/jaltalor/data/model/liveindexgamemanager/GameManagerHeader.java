/*
 * Marks the header entry of the game management list and carries the toggle state it starts in.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager;

/**
 * 游戏管理列表的头部
 */
public class GameManagerHeader implements IGameManagerItem {
    // 初始化的开关状态
    public int toggleInitState = 1;

    public GameManagerHeader(int toggleInitState) {
        this.toggleInitState = toggleInitState;
    }
}
