/*
 * Holds at most one item built ahead by preCreate and hands it out once through getItem. If
 * nothing is waiting, getItem builds the item on demand.
 */
package com.tencent.jaltalor.helper.util.preinstance

/**
 * 预创建Item
 * 和[AbsListPreCreator]区别是，只创建一个Item
 */

abstract class AbsItemPreCreator<T> : IPreCreator<T> {

    private var mItem: T? = null

    /**
     * Calling this again before getItem replaces the waiting item.
     */
    override fun preCreate() {
        mItem = doCreateItem()
    }

    fun getItem(): T {
        // 如果还没有创建，那么直接创建，不再等待预创建
        if (mItem == null) {
            mItem = doCreateItem()
        }
        val item = mItem!!
        // 使用后就让gc回收，否则会一直占用内存
        mItem = null
        return item
    }

}
