/*
 * Queue contract holding items and Dispatch listeners; notifyNext receives the current item.
 */
package com.tencent.jaltalor.presentation.widget.luxgift

interface DispatchNotifyQueue<T> {
    fun add(item: T)

    fun addListener(dispatch: Dispatch<T>)

    fun removeListener(dispatch: Dispatch<T>)

    fun notifyNext(current: T)
}
