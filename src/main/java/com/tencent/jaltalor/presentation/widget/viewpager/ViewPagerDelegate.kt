/*
 * Base delegate that caches one holder per page position in a SparseArray. onCreateViewHolder
 * builds a holder only when that position has none, then always rebinds the item.
 * destroyViewHolder evicts it, so the next visit to that position builds afresh.
 */
package com.tencent.jaltalor.presentation.widget.viewpager

import android.util.SparseArray
import android.view.View

abstract class ViewPagerDelegate<T> : IViewPagerDelegate<T> {

    private var mViewHolders: SparseArray<Any> = SparseArray()

    override fun onPause() {
        super.onPause()
    }

    /**
     * 创建viewholder, 内部会缓存
     */
    internal abstract fun buildViewHolder(itemView: View): Any

    internal abstract fun onBindViewHolder(item: T, holder: Any?)

    protected fun onCreateViewHolder(itemView: View, position: Int, item: T) {
        var holder: Any? = mViewHolders.get(position)
        if (holder == null) {
            holder = buildViewHolder(itemView)
            mViewHolders.put(position, holder)
        }
        onBindViewHolder(item, holder)
    }

    override fun destroyViewHolder(position: Int) {
        mViewHolders.remove(position)
    }
}
