/*
 * Pairs two int arrays under fixed JSON keys given by SerializedName, so renaming the properties
 * keeps Gson parsing unchanged.
 */
package com.tencent.jaltalor.data.model.danmaku

import com.google.gson.annotations.SerializedName

data class DanmakuTypeFilter(
        @SerializedName("notificationDanmakuTypeFilter")
        val notificationDanmakuTypeFilter: IntArray,
        @SerializedName("effecDanmakuTypeFilter")
        val effecDanmakuTypeFilter: IntArray
) {
    // Arrays are compared by reference, while hash and text use their contents
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanmakuTypeFilter) return false
        return notificationDanmakuTypeFilter === other.notificationDanmakuTypeFilter && effecDanmakuTypeFilter === other.effecDanmakuTypeFilter
    }

    override fun hashCode(): Int {
        // contentHashCode hashes the elements, so two filters with equal contents get the same
        // hash.
        var result = notificationDanmakuTypeFilter.contentHashCode()
        result = 31 * result + effecDanmakuTypeFilter.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints elements, for example [1, 2], where default array text shows only
        // a type and identity hash.
        return "DanmakuTypeFilter(notificationDanmakuTypeFilter=${notificationDanmakuTypeFilter.contentToString()}, effecDanmakuTypeFilter=${effecDanmakuTypeFilter.contentToString()})"
    }

}
