/*
 * Holds one replay stream entry with a mutable selection flag. Entries compare only by updateTime.
 */
package com.tencent.jaltalor.data.model.video.match

/**
 * 回放流场次数据对象
 */
data class ReplayMatchItem(val content: String = "",
                           val updateTime: Long = 0,
                           val playMatchUrl: String = "",
                           var isSelected: Boolean = false) : Comparable<ReplayMatchItem> {
    /**
     * Ordering ignores content and URL, so sorting puts the earlier updateTime first, e.g. 100
     * before 200.
     */
    override fun compareTo(other: ReplayMatchItem): Int {
        return when {
            updateTime < other.updateTime -> -1
            updateTime.equals(other.updateTime) -> 0
            else -> 1
        }
    }
}
