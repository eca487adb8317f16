/*
 * Groups capsules into one game manager item with a mutable current-item counter starting at 0.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager

class GameManagerCapsuleList(
    val list: List<GameManagerCapsule>
) : IGameManagerItem {
    var currentItem = 0
}
