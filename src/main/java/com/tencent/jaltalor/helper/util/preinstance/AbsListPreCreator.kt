/*
 * Keeps a batch of items built ahead by preCreate and hands it out through getList, trimming or
 * topping up the batch to the requested count. Each batch is handed out only once. After getList
 * the cache is empty until preCreate runs again.
 */
package com.tencent.jaltalor.helper.util.preinstance

/**
 * 实例预创建(如新闻列表Item数量有限并且占用内存很少，可以进行预创建)
 */

abstract class AbsListPreCreator<T>(mCacheCount: Int) : IPreCreator<T> {

    /**
     * This is public and mutable so the manager can change it for a registered creator. Only the
     * next preCreate uses the new value, because the init check covers only the constructor value.
     */
    var mCacheCount: Int = mCacheCount
    private var mList: ArrayList<T>? = null

    init {
        if (this.mCacheCount <= 0) {
            throw IllegalArgumentException("initCacheCount must > 0, initCacheCount:$mCacheCount")
        }
    }

    override fun preCreate() {
        doCreateList(mCacheCount)
    }

    fun getList(getCount: Int): ArrayList<T> {
        if (getCount <= 0) {
            throw IllegalArgumentException("getCount must > 0, getCount:$getCount")
        }
        // 列表mList为null，那么直接创建getCount大小的列表，不再等待预创建
        if (mList == null) {
            doCreateList(getCount)
        } else {
            // 如果已经创建好了的列表，先比较列表大小
            val listSize = mList!!.size
            // 更新列表大小与getCount一致
            if (getCount < listSize) { // 预创建的大了
                // For example, with five cached and getCount 3, diff is 2, so the two oldest items
                // at the front are removed and the last three remain.
                val diff = listSize - getCount
                for (i in 0 until diff) {
                    mList!!.removeAt(0) // 移除前面的
                }
            } else if (getCount > listSize) { // 预创建的小了
                // For example, with two cached and getCount 5, three fresh items are appended
                // after the cached ones.
                val diff = getCount - listSize
                for (i in 0 until diff) {
                    val o = doCreateItem()
                    mList!!.add(o) // 添加到后面
                }
            }
        }
        // 使用后就让gc回收，否则会一直占用内存
        val list = ArrayList(mList!!)
        mList!!.clear()
        mList = null
        return list
    }

    private fun doCreateList(count: Int) {
        mList = ArrayList()
        for (i in 0 until count) {
            val o = doCreateItem()
            mList!!.add(o)
        }
    }
}
