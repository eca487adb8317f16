package com.tencent.jaltalor.data.model.liveindexgamemanager

/**
 * 游戏管理分类
 */
class GameManagerCategory(
    val id: Int, val hasLive: Int, val hasVod: Int,
    val categoryName: String, val gameCollection: List<GameManagerGameItem>
)
