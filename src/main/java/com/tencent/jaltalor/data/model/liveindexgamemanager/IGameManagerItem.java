package com.tencent.jaltalor.data.model.liveindexgamemanager;

/**
 * 游戏管理列表 item 的标记接口，标题项和游戏项均实现
 */
public interface IGameManagerItem {
}
