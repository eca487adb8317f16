/*
 * Registry mapping delegate type keys to delegates. Pages are created by the delegate looked up
 * for a given type. Destroy and pause events are broadcast to every registered delegate, because
 * holders are keyed only by position and the manager does not record which delegate built which
 * page.
 */
package com.tencent.jaltalor.presentation.widget.viewpager

import android.util.SparseArray
import android.view.ViewGroup

class ViewPagerDelegateManager<T> {

    private val mDelegateTypes = SparseArray<IViewPagerDelegate<T>>()

    /**
     * Each type key may be registered once; a second delegate with the same key throws instead of
     * replacing the first.
     */
    fun addDelegate(delegate: IViewPagerDelegate<T>) {
        if (mDelegateTypes.get(delegate.getDelegateType()) != null) {
            throw IllegalArgumentException("Delegate already ${delegate.getDelegateType()} registered")
        }
        mDelegateTypes.put(delegate.getDelegateType(), delegate)
    }

    fun getDelegate(item: T, delegateType: Int): IViewPagerDelegate<T> {
        return mDelegateTypes.get(delegateType)
    }

    fun instantiateItem(item: T, delegateType: Int, container: ViewGroup, position: Int): Any {
        return mDelegateTypes.get(delegateType).instantiateItem(item, container, position)
    }

    fun destroyViewHolder(position: Int) {
        if (mDelegateTypes.size() > 0) {
            val n = mDelegateTypes.size()
            // Iterates by index with keyAt, the SparseArray way to visit every entry; a delegate
            // without a holder at that position simply has nothing removed.
            for (i in 0 until n) {
                val key = mDelegateTypes.keyAt(i)
                val delegate = mDelegateTypes.get(key)
                delegate?.destroyViewHolder(position)
            }
        }
    }

    fun onPause() {
        if (mDelegateTypes.size() > 0) {
            val n = mDelegateTypes.size()
            for (i in 0 until n) {
                val key = mDelegateTypes.keyAt(i)
                val delegate = mDelegateTypes.get(key)
                delegate?.onPause()
            }
        }
    }
}
