/*
 * Queues items and hands them one at a time to the registered listeners, holding further dispatch
 * while a listener has claimed one. add() appends and starts dispatch only when IDLE. dispatch()
 * pops the head, marks RUNNING and offers it to the listeners; if none returns true it goes back
 * to IDLE and tries the next item. A listener that claimed an item must call notifyNext() when
 * done, which resets to IDLE and dispatches again.
 */
package com.tencent.jaltalor.presentation.widget.luxgift

import com.tencent.jaltalor.component.utils.GLog

import java.util.LinkedList

class SimpleDispatchNotifyQueue<T> : DispatchNotifyQueue<T> {

    enum class Status constructor(val busy: Boolean) {
        IDLE(false),
        RUNNING(true)
    }

    private val queue = lazy { LinkedList<T>() }

    private val dispatchListeners: MutableList<Dispatch<T>> = mutableListOf()

    private var status: Status = Status.IDLE


    override fun add(t: T) {
        queue.value.add(t)
        if (!status.isBusy()) {
            dispatch()
        }
    }

    private fun dispatch() {
        if (queue.value.isEmpty()) {
            return
        }
        val pop = queue.value.pop()
        pop?.let {
            status = Status.RUNNING
            // map rather than any, so every listener receives the entry even after an earlier one
            // has claimed it; the collected results decide whether the queue stays RUNNING.
            val dispatch = dispatchListeners.map { it.dispatch(pop) }
            GLog.i(TAG, "dispatch: entry:" + pop + " , dispatch: " + dispatch)
            // No listener took the entry, so move on to the next one
            if (!dispatch.contains(true)) {
                status = Status.IDLE
                dispatch()
            }
        }
    }

    override fun addListener(dispatch: Dispatch<T>) {
        dispatchListeners.add(dispatch)
    }

    override fun removeListener(dispatch: Dispatch<T>) {
        dispatchListeners.remove(dispatch)
    }

    override fun notifyNext(current: T) {
        GLog.i(TAG, "notifyNext: entry:" + current)
        status = Status.IDLE
        dispatch()
    }

    companion object {
        private const val TAG = "SimpleDispatchNotifyQueue"

        /**
         * A null status counts as not busy.
         */
        fun Status?.isBusy(): Boolean {
            return this?.busy ?: false
        }
    }
}
