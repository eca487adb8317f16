package com.tencent.jaltalor.data.model.liveindexgamemanager

/**
 * 游戏管理页面,常用游戏,点击其他添加
 */
class GameManagerJumpMoreGameItem : IGameManagerItem
