/*
 * Holds a mutable list of danmaku objects.
 */
package com.tencent.jaltalor.component.danmaku.model

class Danmakus {
    fun removeItem(item: BaseDanmaku) {

    }

    fun addItem(item: BaseDanmaku) {

    }

    var list: MutableList<BaseDanmaku> = mutableListOf()
}
