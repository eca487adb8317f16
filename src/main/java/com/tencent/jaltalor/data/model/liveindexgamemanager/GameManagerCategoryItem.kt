/*
 * Wraps a list of strings as a single game manager item.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager

class GameManagerCategoryItem(
    val list: List<String>
) : IGameManagerItem
