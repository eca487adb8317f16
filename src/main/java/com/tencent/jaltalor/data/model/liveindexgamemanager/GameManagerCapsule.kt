/*
 * Wraps a category string in a value whose equality and hash both come from that string alone, so
 * capsules with equal categories compare equal.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager

import android.text.TextUtils

/**
 * 胶囊数据
 * @param category 分类
 */
class GameManagerCapsule(
    val category: String
) {

    /**
     * 是否值一样
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is GameManagerCapsule) {
            return TextUtils.equals(category, other.category)
        }
        return false
    }

    /**
     * hashCode
     */
    override fun hashCode(): Int {
        return category.hashCode()
    }

    fun contains(category: String): Boolean {
        // An empty category matches every argument; otherwise only an equal string matches.
        return if (this.category?.isEmpty()!!) {
            true
        } else {
            this.category == category
        }
    }
}
