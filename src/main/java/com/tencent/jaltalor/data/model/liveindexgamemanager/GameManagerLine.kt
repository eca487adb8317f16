package com.tencent.jaltalor.data.model.liveindexgamemanager

/**
 * 直播游戏Tab页分割线item
 */
class GameManagerLine(
    val height: Int,
    val color: Int) : IGameManagerItem
