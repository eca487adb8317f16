/*
 * Orders CategoryLocalVideo items by the position of each item's title in the titles list.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.upload.compoment.data.CategoryLocalVideo

/**
 * @Description: 根据 titles 排序
 */
internal class CategoryOrderComparator(private val titles: List<String>)  : Comparator<CategoryLocalVideo> {

    override fun compare(o1: CategoryLocalVideo?, o2: CategoryLocalVideo?): Int {
        return compareByTitleIndex(o1!!,o2!!)
    }

    /**
     * A title missing from the list has index -1 and sorts first. For example, indices 0 and 3
     * give -3, so the first item comes earlier.
     */
    fun compareByTitleIndex(s: CategoryLocalVideo, t: CategoryLocalVideo): Int =  titles.indexOf(s.title) -  titles.indexOf(t.title)


}
