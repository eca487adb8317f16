/*
 * Holds one game's name, icon and download address, plus its display tags, which default to an
 * empty list.
 */
package com.tencent.jaltalor.decorators.fragment.tab.data

class  GameDispatchData(
    /**
     * 游戏名称
     */
    val gameName: String,
    /**
     * 游戏图标
     */
    val gameIcon: String,
    /**
     * 游戏下载链接
     */
    val downloadUrl: String,
    /**
     * 每个游戏需要展示的tag
     */
    val gameTag: List<GameTag> = ArrayList()
) {
}
